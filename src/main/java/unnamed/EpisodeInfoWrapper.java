package unnamed;

import java.io.Serializable;

/**
 * One episode of a series as the playback and info screens pass it: the series, its season (null
 * when unknown) and the episode. Screens pass it in their arguments as a Serializable.
 */
public final class EpisodeInfoWrapper implements Serializable, InfoWrapper {
    private static final long serialVersionUID = 1L;
    public final EpisodeContract movie;
    public final EpisodeContract season;
    public final EpisodeContract episode;

    public EpisodeInfoWrapper(EpisodeContract movie, EpisodeContract season, EpisodeContract episode) {
        Intrinsics2.checkNotNullParameter(movie, "movie");
        Intrinsics2.checkNotNullParameter(episode, "episode");
        this.movie = movie;
        this.season = season;
        this.episode = episode;
    }

    public EpisodeContract getMovie() {
        return movie;
    }

    @Override
    public EpisodeContract baseMovie() {
        return movie;
    }

    public EpisodeContract getSeason() {
        return season;
    }

    /** TMDB's details of the season, where the season carries them (a SeasonInfo2); else null. */
    public SeasonDetails getDetails() {
        return season instanceof SeasonInfo2 ? ((SeasonInfo2) season).details : null;
    }

    public EpisodeContract getEpisode() {
        return episode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EpisodeInfoWrapper)) return false;
        EpisodeInfoWrapper that = (EpisodeInfoWrapper) other;
        return movie.equals(that.movie) && java.util.Objects.equals(season, that.season) && episode.equals(that.episode);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(movie, season, episode);
    }

    @Override
    public String toString() {
        return "EpisodeInfoWrapper(movie=" + movie + ", season=" + season + ", episode=" + episode + ")";
    }
}
