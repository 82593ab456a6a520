/*
 * Shared single-instance function that takes a Releasable, which must actually be a
 * ReleasableEntry, calls release() on the entry's target and returns Unit.
 */
package unnamed;

public final class ElementConsumer extends LambdaBase implements Function1 {
    public static final ElementConsumer INSTANCE = new ElementConsumer();

    public ElementConsumer() {
        super(1);
    }

    public final Object invoke(Object obj) {
        Releasable releasable = (Releasable) obj;
        Intrinsics2.checkNotNullParameter(releasable, "it");
        // Any other Releasable implementation fails here with ClassCastException.
        ReleasableEntry entry = (ReleasableEntry) releasable;
        int kind = entry.kind;
        ReleaseTarget target = entry.target;
        switch (kind) {
            case 0:
                target.release();
                break;
            default:
                target.release();
                break;
        }
        return Unit.INSTANCE;
    }
}
