/*
 * ViewModel that holds its completion callback only through a weak reference and runs it in
 * onComplete if it is still reachable.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WeakCompletionCallback extends ViewModel {
    public WeakReference completeTransition;

    @Override
    public final void onComplete() {
        WeakReference weakReference = this.completeTransition;
        // completeTransition must be assigned before onComplete runs, or this throws
        // UninitializedPropertyAccessException.
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("completeTransition");
            throw null;
        }
        Function0 callback = (Function0) weakReference.get();
        // A callback that has already been collected is skipped without error.
        if (callback != null) {
            callback.invoke();
        }
    }
}
