package unnamed;

import java.util.Locale;

/** What the resume dialog shows: the episode's name and where its watching stopped (H:MM:SS). */
public final class ResumePlaybackModel {
    public final EpisodeContract episode;

    public ResumePlaybackModel(EpisodeContract episode) {
        Intrinsics2.checkNotNullParameter(episode, "episode");
        this.episode = episode;
    }

    public String getTitle() {
        return episode.getName();
    }

    public String getPosition() {
        long seconds = episode.getPlayPositionNotNull() / 1000;
        return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
