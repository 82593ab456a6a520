/*
 * Activity result callback for RecordingGridActivity with two modes picked by kind. Kind 0 takes
 * the permission result map and passes it to Picker.handlePermissionResults together with three
 * actions on the activity: reload recordings without forcing, finish, or launch the notification
 * launcher. Any other kind ignores its value and requests RecordingTaskFactory.requiredPermissions
 * through permissionRequestLauncher.
 */
package unnamed;

import com.quatetia.core.pvr.activities.RecordingGridActivity;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class RecordingGridCallback<T> implements ActivityResultCallback<T> {
    public final RecordingGridActivity activity;
    public final int kind;

    public RecordingGridCallback(RecordingGridActivity recordingGridActivity, int kind) {
        this.kind = kind;
        this.activity = recordingGridActivity;
    }

    @Override
    public final void onActivityResult(T value) {
        int kind = this.kind;
        RecordingGridActivity recordingGridActivity = this.activity;
        switch (kind) {
            case 0:
                // Kind 0 expects a Map as its result; any other type throws ClassCastException.
                Map map = (Map) value;
                int initialState = RecordingGridActivity.INITIAL_STATE;
                Intrinsics2.checkNotNullParameter(recordingGridActivity, "this$0");
                // The result map and three actions built on this activity go to Picker, which
                // decides which action runs for which outcome: all granted loads the grid, refused
                // for good opens the settings, else the screen closes.
                Picker.handlePermissionResults(recordingGridActivity, map, () -> recordingGridActivity.loadRecordings(false), recordingGridActivity::finish, () -> recordingGridActivity.notificationLauncher.launch(kotlin.Unit.INSTANCE));
                return;
            default:
                int currentState = RecordingGridActivity.INITIAL_STATE;
                Intrinsics2.checkNotNullParameter(recordingGridActivity, "this$0");
                // permissionRequestLauncher must be set before this runs; if it is null, an error
                // naming it is raised and nothing is launched.
                androidx.activity.result.ActivityResultLauncher resultLauncher = recordingGridActivity.permissionRequestLauncher;
                if (resultLauncher == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("permissionRequestLauncher");
                    throw null;
                }
                resultLauncher.launch(RecordingTaskFactory.requiredPermissions);
                return;
        }
    }
}
