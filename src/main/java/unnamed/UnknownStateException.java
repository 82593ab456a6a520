package unnamed;

public final class UnknownStateException extends RuntimeException {
}
