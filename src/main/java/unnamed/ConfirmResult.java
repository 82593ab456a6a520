package unnamed;

/** A yes/no dialog's answer: whether it was confirmed (ObserverDispatcher kinds 9 and 16). */
public final class ConfirmResult {
    public final boolean confirmed;

    public ConfirmResult(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
