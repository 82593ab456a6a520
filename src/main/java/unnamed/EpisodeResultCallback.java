/*
 * Single-argument callback that hands the chosen episode back to the activity's caller. It puts
 * the ResumeChoice's episode into an Intent under "result", sets the result to -1 (RESULT_OK) and
 * finishes the activity.
 */
package unnamed;

import android.content.Intent;

import com.quatetia.core.module.vod.activity.playback.episodes.PlaybackEpisodesOverlayActivity;

public final class EpisodeResultCallback extends LambdaBase implements kotlin.jvm.functions.Function1 {

    final /* synthetic */ PlaybackEpisodesOverlayActivity $receiver;

    public EpisodeResultCallback(PlaybackEpisodesOverlayActivity playbackEpisodesOverlayActivity) {
        super(1);
        this.$receiver = playbackEpisodesOverlayActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ResumeChoice episodesResult = (ResumeChoice) obj;
        Intrinsics2.checkNotNullParameter(episodesResult, "r");
        this.$receiver.getClass();
        Intent intent = new Intent();
        EpisodeContract episode = episodesResult.episode;
        if(!episodesResult.resume) {
            // Without resume, the play position is reset to 0 on the episode object itself, so
            // anyone else holding that object sees the change too.
            episode.setPlayPosition(0L);
        }
        intent.putExtra("result", episode);
        this.$receiver.setResult(-1, intent);
        this.$receiver.finish();
        return kotlin.Unit.INSTANCE;
    }
}
