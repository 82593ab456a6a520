/*
 * Pipe that forwards readiness, connection, emission and toString to SwitchablePipe's current
 * pipe, using fallback instead while current is the placeholder. Every method casts this to
 * SwitchablePipe, so any other subclass fails with ClassCastException.
 */
package unnamed;

/**
 * A pipe that forwards all operations to its current pipe, or to the fallback
 * pipe while the placeholder is current.
 */
public abstract class DelegatingPipe extends Pipe {

    @Override
    public final boolean isReady() {
        SwitchablePipe pipe = (SwitchablePipe) this;
        // current is read once into a local, so the placeholder test and the forwarded call use
        // the same pipe.
        Pipe current = pipe.current;
        return (current == pipe.placeholder ? pipe.fallback : current).isReady();
    }

    @Override
    public final void connect(Receiver receiver) {
        SwitchablePipe pipe = (SwitchablePipe) this;
        Pipe current = pipe.current;
        (current == pipe.placeholder ? pipe.fallback : current).connect(receiver);
    }

    @Override
    public final void emit(LoadRequest request) {
        SwitchablePipe pipe = (SwitchablePipe) this;
        Pipe current = pipe.current;
        (current == pipe.placeholder ? pipe.fallback : current).emit(request);
    }

    @Override
    public final String toString() {
        ToStringBuilder builder = CommonUtils.toStringHelper(this);
        SwitchablePipe pipe = (SwitchablePipe) this;
        Pipe current = pipe.current;
        builder.add(current == pipe.placeholder ? pipe.fallback : current, "delegate");
        return builder.toString();
    }
}
