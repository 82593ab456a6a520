/*
 * A no-argument function bound to a SelectM3uFileActivity. It launches a coroutine in the
 * activity's lifecycle scope that runs selectM3uFile for the activity, then returns Unit at once
 * without waiting for it.
 */
package unnamed;

import com.quatetia.core.activities.settings.m3u.select.SelectM3uFileActivity;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SelectM3uFileLauncher extends LambdaBase implements kotlin.jvm.functions.Function0 {
    final SelectM3uFileActivity activity;

    public SelectM3uFileLauncher(SelectM3uFileActivity selectM3uFileActivity) {
        super(0);
        this.activity = selectM3uFileActivity;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // Running in the lifecycle scope means the coroutine is cancelled when the activity's
        // lifecycle is destroyed.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, c) -> SelectM3uFileCoroutineKt.selectM3uFile(this.activity, c), 3);
        return kotlin.Unit.INSTANCE;
    }
}
