/*
 * Click listener for MoviePlaybackActivity controls, where action chooses the behaviour. With 0,
 * it tells the activity a control was clicked with true and then toggles play or pause through the
 * activity's playerController. With any other value, it passes false and then calls
 * performSecondaryAction. If playerController has not been set, the first branch throws.
 */
package unnamed;

import android.view.View;

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity;
import com.quatetia.core.ui.infobar.PlayerController;

public final class PlaybackControlClickListener implements View.OnClickListener {

    public final int action;
    public final MoviePlaybackActivity activity;

    public PlaybackControlClickListener(MoviePlaybackActivity moviePlaybackActivity, int i) {
        this.action = i;
        this.activity = moviePlaybackActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // Toggles play/pause through the player controller
                final MoviePlaybackActivity activity = this.activity;
                int i = MoviePlaybackActivity.UNSET_INDEX;
                Intrinsics2.checkNotNullParameter(activity, "this$0");
                // The activity is notified before the player is toggled, so its handling runs even
                // if the controller is missing.
                activity.onControlClicked(true);
                PlayerController playbackController3 = activity.playerController;
                if (playbackController3 != null) {
                    playbackController3.playPause();
                    return;
                } else {
                    // This call throws, so the throw null after it is never reached.
                    Intrinsics2.throwUninitializedPropertyAccessException("playerController");
                    throw null;
                }
            default:
                final MoviePlaybackActivity activity2 = this.activity;
                int i2 = MoviePlaybackActivity.UNSET_INDEX;
                Intrinsics2.checkNotNullParameter(activity2, "this$0");
                // This branch never touches playerController, so it works before the controller is
                // set.
                activity2.onControlClicked(false);
                activity2.performSecondaryAction();
                return;
        }
    }
}
