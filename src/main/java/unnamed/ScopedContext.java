/*
 * Keeps one current context per thread in ContextThreadStorage.CURRENT, with ROOT read whenever
 * that slot is empty. attach makes this instance current and returns the one it replaced. The
 * caller passes that value to detach on the same instance to restore it, so the two calls nest in
 * matching pairs.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ScopedContext {
    public static final Logger LOG;
    public static final ScopedContext ROOT;

    static {
        LOG = Logger.getLogger(ScopedContext.class.getName());
        ROOT = new ScopedContext();
    }

    public static ScopedContext current() {
        ((ContextThreadStorage) ContextStorageHolder.storage).getClass();
        ScopedContext scopedContext = (ScopedContext) ContextThreadStorage.CURRENT.get();
        if (scopedContext == null) {
            scopedContext = ROOT;
        }
        return scopedContext == null ? ROOT : scopedContext;
    }

    public final ScopedContext attach() {
        ((ContextThreadStorage) ContextStorageHolder.storage).getClass();
        ThreadLocal threadLocal = ContextThreadStorage.CURRENT;
        ScopedContext scopedContext = (ScopedContext) threadLocal.get();
        if (scopedContext == null) {
            scopedContext = ROOT;
        }
        // The returned previous context is never null, so it can go straight to detach.
        threadLocal.set(this);
        return scopedContext == null ? ROOT : scopedContext;
    }

    public final void detach(ScopedContext toAttach) {
        if (toAttach != null) {
            ((ContextThreadStorage) ContextStorageHolder.storage).getClass();
            ThreadLocal threadLocal = ContextThreadStorage.CURRENT;
            ScopedContext scopedContext = (ScopedContext) threadLocal.get();
            if (scopedContext == null) {
                scopedContext = ROOT;
            }
            // A mismatch is only logged with a stack trace; the previous context is restored
            // anyway.
            if (scopedContext != this) {
                ContextThreadStorage.LOGGER.log(Level.SEVERE, "Context was not attached when detaching", new Throwable().fillInStackTrace());
            }
            // ROOT is stored as null, leaving the slot empty, which current() reads back as ROOT.
            if (toAttach != ROOT) {
                threadLocal.set(toAttach);
            } else {
                threadLocal.set(null);
            }
        } else {
            throw new NullPointerException("toAttach");
        }
    }
}
