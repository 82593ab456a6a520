package unnamed;

/** Stand-in for Play services' Task (not served): whether it succeeded, and its failure. */
public interface TaskResult {
    boolean isSuccessful();

    Exception getException();
}
