package unnamed;

/** Takes a text field's whole text on each edit (SwitchingTextWatcher kind 1) and runs the query once typing settles. */
public interface QueryDebouncer {
    void submit(String query);
}
