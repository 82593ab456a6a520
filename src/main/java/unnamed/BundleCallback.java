/*
 * A one-argument callback bound to an EpgCatchUpFragment. When invoked with a Bundle, it launches
 * a CatchUpTask in the fragment's lifecycle scope, then asks the fragment to open its player, and
 * returns Unit.
 */
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.LifecycleOwnerKt;

public final class BundleCallback extends LambdaBase implements kotlin.jvm.functions.Function1 {
    final EpgCatchUpFragment fragment;

    public BundleCallback(EpgCatchUpFragment epgCatchUpFragment) {
        super(1);
        this.fragment = epgCatchUpFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Bundle bundle = (Bundle) o;
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new CatchUpTask(this.fragment, null), 3);
        EpgCatchUpFragment fragment = this.fragment;
        int defaultValue = EpgCatchUpFragment.DEFAULT_VALUE;
        fragment.openPlayer(true);
        return kotlin.Unit.INSTANCE;
    }
}
