package unnamed;

/** A player recording that failed ([code] 1: its file could not be opened). */
public final class RecordingException extends Exception {
    public final int code;

    public RecordingException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
