/*
 * Click listener serving two buttons of the lock-toggle screen, chosen by mode: mode 0 starts a
 * confirm task, and any other mode cancels and closes the screen.
 */
package unnamed;

import android.view.View;

import com.obretix.mygicaiptv.activity.popup.dialogs.lock.ActivityToggleLockedState;
import androidx.lifecycle.LifecycleOwnerKt;

public final class OwnerClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityToggleLockedState activity;

    public OwnerClickListener(ActivityToggleLockedState activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ActivityToggleLockedState activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics2.checkNotNullParameter(activity, "this$0");
                // Launched in the activity's lifecycle scope on the io dispatcher, so the task
                // runs off the main thread and is cancelled if the activity is destroyed.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(activity), AppDispatchers.io, null, new ConfirmTask(activity, null), 2);
                return;
            default:
                Intrinsics2.checkNotNullParameter(activity, "this$0");
                // Result code 0 is RESULT_CANCELED, telling the caller that the screen was
                // dismissed.
                activity.setResult(0);
                activity.finish();
                return;
        }
    }
}
