package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCompletionCallback extends ViewModelBase {
    public WeakReference completeTransition;

    @Override
    public final void onComplete() {
        WeakReference weakReference = this.completeTransition;
        if (weakReference == null) {
            ry.t0("completeTransition");
            throw null;
        }
        pf4 callback = (pf4) weakReference.get();
        if (callback != null) {
            callback.invoke();
        }
    }
}
