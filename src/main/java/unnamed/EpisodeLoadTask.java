package unnamed;

import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity;

import java.util.function.Consumer;

/**
 * One episode row of the season screen read again after playback (SeasonInfoConsumer kind 0): its stored play
 * position is put on the row, then [onLoaded] (when set) gets the row on the UI thread.
 */
public final class EpisodeLoadTask implements Runnable {
    public final SeasonInfoActivity activity;
    public final long id;
    public final EpisodeListItem model;
    public final Consumer onLoaded;

    public EpisodeLoadTask(SeasonInfoActivity activity, long id, EpisodeListItem model, Consumer onLoaded) {
        this.activity = activity;
        this.id = id;
        this.model = model;
        this.onLoaded = onLoaded;
    }

    @Override
    public void run() {
        model.episode.setPlayPosition(activity.requireMovieRepository().getPlayPosition(id));
        if (onLoaded != null) {
            activity.runOnUiThread(() -> onLoaded.accept(model));
        }
    }
}
