package unnamed;

import android.view.View;

/**
 * Mode 0 launches ConfirmTask in the activity's lifecycle scope. Any other mode finishes with
 * result 0, RESULT_CANCELED.
 */
public final class OwnerClickListener implements View.OnClickListener {
    public final int mode;
    public final ConfirmActivity activity;

    public OwnerClickListener(ConfirmActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ConfirmActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics2.checkNotNullParameter(activity, "this$0");
                CoroutineUtils.launch(lt0.getLifecycleScope(activity), Dispatchers.b, null, new ConfirmTask(activity, null), 2);
                return;
            default:
                Intrinsics2.checkNotNullParameter(activity, "this$0");
                // Set the result before finish so the caller receives it.
                activity.setResult(0);
                activity.finish();
                return;
        }
    }
}
