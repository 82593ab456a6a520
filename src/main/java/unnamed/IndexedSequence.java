package unnamed;

/** Written (no first-commit file): an indexed source IntFunctionAdapter reads by position; the one member it calls. */
public interface IndexedSequence {
    Object get(int index);
}
