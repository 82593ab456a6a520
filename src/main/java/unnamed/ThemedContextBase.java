/*
 * Abstract ContextWrapper created with no base context, together with a shared LOCK object and a
 * static check on a context's resources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemedContextBase extends ContextWrapper {

    public static final Object LOCK = new Object();

    public static void verifyResources(Context context) {
        if (!(context.getResources() instanceof WrappedResources)) {
            context.getResources();
            int i = DefaultValues.UNSET;
        }
    }

    /**
     * Because null is passed as the base, a base context must be attached before calling any
     * Context method that delegates to it.
     */
    protected ThemedContextBase() {
        super(null);
    }
}
