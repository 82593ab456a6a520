package unnamed;

/** An event MultiFunction kind 15 answers with true, whatever it holds. */
public final class Trigger {
}
