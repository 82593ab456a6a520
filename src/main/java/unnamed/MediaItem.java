/*
 * Serializable view of a playable media item: its metadata, episodes, favourite and download
 * flags, play position and watch status. The default methods derive values from the abstract
 * accessors. They read the backdrop through the related item's details, test the status against
 * FINISHED, and turn a watched flag into a play position.
 */
package unnamed;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.List;

public interface MediaItem extends Serializable {
    LocalDate getDate();

    String getDescription();

    long getDurationMs();

    List getEpisodes();

    long getId();

    String getMovieNameImage();

    /** TMDB's backdrop of the item (MappingFunction's getter), where its details were found. */
    default String getBackdropUrl() {
        MovieDataWrapper related = getRelatedItem();
        // Null when either the related item or its details are missing.
        return related == null || related.getDetails() == null ? null : related.getDetails().backdropPath;
    }

    String getName();

    String getParentalRating();

    String getPictureUrl();

    Long getPlayPosition();

    MovieDataWrapper getRelatedItem();

    Double getRating();

    String getSlug();

    WatchingStatus getWatchingStatus();

    boolean hasEpisodes();

    boolean hasSeasons();

    boolean isCensored();

    boolean isDownloaded();

    boolean isFavorite();

    default boolean isFinished() {
        WatchingStatus watchingStatus = getWatchingStatus();
        // Throws NullPointerException when the status is null, rather than answering false.
        watchingStatus.getClass();
        return watchingStatus == WatchingStatus.FINISHED;
    }

    void setDuration(Long l);

    void setFavorite(boolean z);

    void setPlayPosition(long j);

    void setSubtitleInfo(MovieDataWrapper movieDataWrapper);

    default void setWatchedStatus(boolean z) {
        // A zero duration is raised to 1 before the position is written; true then stores the
        // current getDurationMs as the position, and false stores 0.
        if (getDurationMs() == 0) {
            setDuration(1L);
        }
        setPlayPosition(z ? getDurationMs() : 0);
    }
}
