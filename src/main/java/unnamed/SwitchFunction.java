/*
 * Wraps a time source in a holder when kind is 0; any other kind passes its input through as a
 * payload.
 */
package unnamed;

public final class SwitchFunction implements ApplyFunction {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object it) {
        switch (kind) {
            case 0:
                return new TimeSourceHolder((TimeSource) it);
            default:
                {
                    Payload payload = (Payload) it;
                    // Reading this field makes sure FunctionDefaults is initialized. The cast
                    // above throws ClassCastException for input that is not a Payload.
                    int classInit = FunctionDefaults.classInit;
                    return payload;
                }
        }
    }
}
