/*
 * Static setup for coroutine stack-trace handling. It builds a frame named after dv, then resolves
 * two class names, falling back to fixed names when a lookup does not yield one.
 */
package unnamed;

import kotlin.ResultKt;

public abstract class x1a {
    public static final int a;

    static {
        a = 0;
        final Exception ex = new Exception();
        final String simpleName = dv.class.getSimpleName();
        final StackTraceElement stackTraceElement = ex.getStackTrace()[0];
        // The frame is named "_COROUTINE." plus dv's simple name, and takes its file name and line
        // number from the first frame of a fresh exception.
        new StackTraceElement("_COROUTINE." + simpleName, "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object baseContinuationName;
        try {
            baseContinuationName = dd0.class.getCanonicalName();
        } catch (Throwable e) {
            baseContinuationName = ResultKt.createFailure(e);
        }
        // Whenever oz8.a returns non-null for the looked-up value, the hard-coded name is used
        // instead. The same rule applies to the second lookup.
        if (oz8.a(baseContinuationName) != null) {
            baseContinuationName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        final String baseContinuationClassName = (String) baseContinuationName;
        Object recoveryName;
        try {
            recoveryName = x1a.class.getCanonicalName();
        } catch (Throwable e) {
            recoveryName = ResultKt.createFailure(e);
        }
        if (oz8.a(recoveryName) != null) {
            recoveryName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        final String recoveryClassName = (String) recoveryName;
    }
}
