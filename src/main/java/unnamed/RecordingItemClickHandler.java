/*
 * Bound function reference that forwards a clicked Recording2 to its RecordingListActivity
 * receiver, which launches the activity's recording launcher with the recording's id.
 */
package unnamed;

import com.quatetia.core.pvr.activities.RecordingListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecordingItemClickHandler extends ProxyFunctionReference implements Function1 {
    public RecordingItemClickHandler(Object receiver) {
        // The arity 1, the receiver activity, and the owner class, name and JVM signature of
        // onItemClicked together describe this reference.
        super(1, receiver, RecordingListActivity.class, "onItemClicked", "onItemClicked(Lcom/quatetia/core/pvr/activities/schedule/RowInfo;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        // Launches playback of the clicked recording (PvrPlaybackContract). If the activity's launcher was never
        // set, it raises an uninitialized-property error instead.
        Recording2 recording = (Recording2) obj;
        Intrinsics.checkNotNullParameter(recording, "p0");
        RecordingListActivity recordingListActivity = (RecordingListActivity) this.receiver;
        androidx.activity.result.ActivityResultLauncher resultLauncher = recordingListActivity.recordingLauncher;
        if (resultLauncher != null) {
            // Only the recording's id is passed to the launcher, not the whole recording.
            resultLauncher.launch(recording.id);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playbackLauncher");
        throw null;
    }
}
