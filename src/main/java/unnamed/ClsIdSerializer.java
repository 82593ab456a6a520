/*
 * Shared singleton encoder; its static initializer creates INSTANCE and passes the name "clsId" to
 * co3.a.
 */
package unnamed;

public final class ClsIdSerializer implements xa7 {
    public static final ClsIdSerializer INSTANCE;

    @Override
    public final void a(final Object value, final Object encoderContext) {
        Checks.requireValue(value);
        final ya7 context = (ya7) encoderContext;
        throw null;
    }

    static {
        INSTANCE = new ClsIdSerializer();
        co3.a("clsId");
    }
}
