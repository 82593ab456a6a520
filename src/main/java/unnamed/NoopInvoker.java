/*
 * The constructor chosen by argument order sets kind: (owner, int, long) gives 1 and (owner, long,
 * int) gives 0. The owner and numbers are not stored. invoke casts its argument to Target in both
 * cases, so any other type throws ClassCastException.
 */
package unnamed;

public final class NoopInvoker implements EventCallback {
    public final int kind;

    public NoopInvoker(Owner owner, int intArg, long longArg) {
        this.kind = 1;
    }

    public NoopInvoker(Owner owner, long longArg, int intArg) {
        this.kind = 0;
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0: ((Target) obj).getClass(); break;
            default: ((Target) obj).getClass();
        }
    }
}
