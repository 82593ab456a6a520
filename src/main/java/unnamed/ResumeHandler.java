/*
 * Runs one of four completion actions, chosen by kind, when invoked with a Throwable cause. The
 * type that target must have depends on kind.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResumeHandler extends vg5 {
    /**
     * Kind 0 calls c() on an rv2, and kind 1 passes the cause to a Function1. Kind 2 resumes a
     * kx0, and any other value resumes a Continuation.
     */
    public final int kind;
    public final Object target;

    public ResumeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        Unit unit = Unit.INSTANCE;
        // Every kind does the same thing here: passes the cause to p and returns Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                p(cause);
                return unit;
            case 1:
                p(cause);
                return unit;
            case 2:
                p(cause);
                return unit;
            default:
                p(cause);
                return unit;
        }
    }

    @Override
    public final void p(Throwable cause) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((rv2) obj).c();
                return;
            case 1:
                ((Function1) obj).invoke(cause);
                return;
            case 2:
                // A bh1 state resumes the kx0 with a failure built from its field a. Any other
                // state goes through ls7.o first.
                Object state = o().Q();
                if (!(state instanceof bh1)) {
                    ((kx0) obj).j(ls7.o(state));
                    return;
                } else {
                    ((kx0) obj).j(ResultKt.createFailure(((bh1) state).a));
                    return;
                }
            default:
                ((Continuation) obj).resumeWith(Unit.INSTANCE);
                return;
        }
    }
}
