/*
 * Runnable that runs one RecordingListActivity action chosen by kind: 0 schedules a refresh with
 * zero delay, 1 finishes the activity, and any other value, such as 2, launches the settings
 * launcher.
 */
package unnamed;

import com.quatetia.core.pvr.activities.RecordingListActivity;
import kotlin.Unit;

public final class RecordingListRunnable implements Runnable {
    public final RecordingListActivity activity;
    public final int kind;

    public RecordingListRunnable(RecordingListActivity recordingListActivity, int kind) {
        this.kind = kind;
        this.activity = recordingListActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        RecordingListActivity recordingListActivity = this.activity;
        switch (kind) {
            case 0:
                int initialState = RecordingListActivity.INITIAL_STATE;
                Intrinsics2.checkNotNullParameter(recordingListActivity, "this$0");
                kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
                // A zero-second Duration asks scheduleRefresh for a refresh with no wait.
                recordingListActivity.scheduleRefresh(kotlin.time.DurationKt.toDuration(0, kotlin.time.DurationUnit.SECONDS));
                return;
            case 1:
                int finishState = RecordingListActivity.INITIAL_STATE;
                Intrinsics2.checkNotNullParameter(recordingListActivity, "this$0");
                recordingListActivity.finish();
                return;
            default:
                int settingsState = RecordingListActivity.INITIAL_STATE;
                Intrinsics2.checkNotNullParameter(recordingListActivity, "this$0");
                // settingsLauncher must be set before this runs; if it is null, the error raised
                // uses the name applicationSettingsLauncher.
                androidx.activity.result.ActivityResultLauncher resultLauncher = recordingListActivity.settingsLauncher;
                if (resultLauncher != null) {
                    resultLauncher.launch(Unit.INSTANCE);
                    return;
                } else {
                    Intrinsics2.throwUninitializedPropertyAccessException("applicationSettingsLauncher");
                    throw null;
                }
        }
    }
}
