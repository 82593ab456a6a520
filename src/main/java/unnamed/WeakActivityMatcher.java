/*
 * A Function1 that takes a WeakReference and returns, as a Boolean, Intrinsics2.areEqual applied
 * to its referent and the stored activity.
 */
package unnamed;

import android.app.Activity;
import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;

public final class WeakActivityMatcher extends LambdaBase implements Function1 {
    final Activity activity;

    public WeakActivityMatcher(Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        WeakReference it = (WeakReference) value;
        Intrinsics2.checkNotNullParameter(it, "it");

        return Intrinsics2.areEqual(it.get(), this.activity);
    }
}
