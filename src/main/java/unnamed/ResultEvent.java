package unnamed;

/** A dialog's answer as a launcher result: the value it carries (a ConfirmResult for the yes/no dialogs; ObserverDispatcher kinds 9 and 16). */
public final class ResultEvent {
    public final Object value;

    public ResultEvent(Object value) {
        this.value = value;
    }
}
