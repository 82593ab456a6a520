package unnamed;

import com.quatetia.core.activities.settings.m3u.select.SelectM3uFileActivity;

public final class SelectM3uFileLauncher extends LambdaBase implements Function0 {
    final SelectM3uFileActivity activity;

    public SelectM3uFileLauncher(SelectM3uFileActivity selectM3uFileActivity) {
        super(0);
        this.activity = selectM3uFileActivity;
    }

    /**
     * Starts SelectM3uFileCoroutine in the activity's lifecycle scope and returns Unit without
     * waiting for it.
     */
    @Override // unnamed.Function0
    public final Object invoke() {
        SharedUtils.launchCoroutine(Collections2.getLifecycleScope(this.activity), null, null, new SelectM3uFileCoroutine(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
