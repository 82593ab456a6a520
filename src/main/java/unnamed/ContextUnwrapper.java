/*
 * Maps a Context to its base context one wrapper layer down, or to null when the context is not a
 * ContextWrapper. Calling it repeatedly walks a wrapper chain inward.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUnwrapper extends LambdaBase implements Function1 {
    public static final ContextUnwrapper INSTANCE = new ContextUnwrapper();

    public ContextUnwrapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics2.checkNotNullParameter(context, "it");
        if (context instanceof ContextWrapper) {
            return ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
