/*
 * Bundles an owner, an event and an argument with a kind, so a listener can be called later.
 * invoke casts the listener to ql and calls t for kind 0, l for kind 1 and k for any other kind,
 * each time with the three stored values.
 */
package unnamed;

public final class EventInvoker implements g26 {
    public final int kind;
    public final pl owner;
    public final l36 event;
    public final ah6 arg;

    public EventInvoker(pl owner, l36 event, ah6 arg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
        this.arg = arg;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.kind;
        ah6 arg = this.arg;
        l36 event = this.event;
        pl owner = this.owner;
        switch (kind) {
            case 0:
                ((ql) listener).t(owner, event, arg);
                return;
            case 1:
                ((ql) listener).l(owner, event, arg);
                return;
            default:
                ((ql) listener).k(owner, event, arg);
                return;
        }
    }
}
