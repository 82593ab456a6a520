/*
 * Handles a click on an episode item for PlaybackEpisodesOverlayActivity. If the episode has a
 * saved play position above zero, it is sent to the activity's resume launcher. Any other episode
 * is returned as the activity result with its position set to zero, and then the activity
 * finishes. The super call records the bound receiver and the target method name and signature for
 * the function-reference base.
 */
package unnamed;

import android.content.Intent;

import com.quatetia.core.module.vod.activity.playback.episodes.PlaybackEpisodesOverlayActivity;

public final class EpisodeClickHandler extends ProxyFunctionReference implements kotlin.jvm.functions.Function1 {
    public EpisodeClickHandler(Object obj) {
        super(
            1,
            obj,
            PlaybackEpisodesOverlayActivity.class,
            "onEpisodeClicked",
            "onEpisodeClicked(Lcom/quatetia/core/module/vod/activity/episodes/list/ModernEpisodeModel;)V"
        );
    }

    @Override
    public final Object invoke(Object obj) {
        EpisodeListItem movie = (EpisodeListItem) obj;
        Intrinsics2.checkNotNullParameter(movie, "p0");
        PlaybackEpisodesOverlayActivity playbackEpisodesOverlayActivity = (PlaybackEpisodesOverlayActivity) this.receiver;
        int i = PlaybackEpisodesOverlayActivity.defaultValue;
        playbackEpisodesOverlayActivity.getClass();
        EpisodeDataWrapper episode = movie.episode;
        Intrinsics2.checkNotNullExpressionValue(episode, "model.episode().episode");
        // The choice rests on the saved position. For example, position 0 skips the resume
        // launcher and goes straight to returning the episode, while position 1 goes to the
        // launcher.
        if (episode.getPlayPositionNotNull() > 0L) {
            androidx.activity.result.ActivityResultLauncher resultLauncher = playbackEpisodesOverlayActivity.resumeLauncher;
            if (resultLauncher != null) {
                resultLauncher.launch(new ResumePlaybackArgs(episode));
                return kotlin.Unit.INSTANCE;
            } else {
                // Reached only when resumeLauncher was never assigned. The helper reports that
                // property by name.
                Intrinsics2.throwUninitializedPropertyAccessException("resumeLauncher");
                throw null;
            }
        }
        Intent intent = new Intent();
        // The position is cleared before the episode goes into the intent, so the returned episode
        // always carries position 0.
        episode.setPlayPosition(0L);
        intent.putExtra("result", episode);
        // -1 is Activity.RESULT_OK. finish() then delivers this intent to the component that
        // launched the activity.
        playbackEpisodesOverlayActivity.setResult(-1, intent);
        playbackEpisodesOverlayActivity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
