package unnamed;

import java.io.Serializable;

/**
 * Serializable wrapper around an {@link ExternalEpisode}.
 */
public final class SeasonEpisodeWrapper implements Serializable {

    /**
     * A fixed id keeps serialized instances readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 4893797378234543393L;

    /**
     * May be null. For the wrapper to serialize, the episode's runtime class must itself be
     * serializable.
     */
    private final ExternalEpisode episode;

    /**
     * Wraps the given episode.
     * @param episode the episode to be wrapped.
     */
    public SeasonEpisodeWrapper(final ExternalEpisode episode) {
        this.episode = episode;
    }
    
    /**
     * Retrieves the episode encapsulated inside an {@link SeasonEpisodeWrapper}.
     * @param wrapper the {@link SeasonEpisodeWrapper} which encapsulates the episode.
     * @return the episode inside the given wrapper.
     */
    public static ExternalEpisode episodeOf(final SeasonEpisodeWrapper wrapper) {
        // A null wrapper throws NullPointerException.
        return wrapper.episode;
    }

    
    @Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof SeasonEpisodeWrapper)) return false;
        final SeasonEpisodeWrapper other = (SeasonEpisodeWrapper)o;
        final java.lang.Object this$episode = this.episode;
        final java.lang.Object other$episode = other.episode;
        // Two wrappers are equal when both episodes are null or their episodes are equal.
        if (this$episode == null ? other$episode != null : !this$episode.equals(other$episode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $episode = this.episode;
        // For example, a null episode gives 1 * 59 + 43 = 102.
        result = result * PRIME + ($episode == null ? 43 : $episode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EpisodeInfoWrapper.ExternalSeasonEpisode(episode=" + this.episode + ")";
    }
}
