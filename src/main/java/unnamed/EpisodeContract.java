package unnamed;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.List;

/**
 * A playable VOD item as the episode screens see it (an episode, or a season or movie standing in
 * for one): its stored row, display fields and watch position. Screens pass it in their arguments
 * as a Serializable.
 */
public interface EpisodeContract extends Serializable {
    AspectRatio getAspectRatio();

    int getCategoryType();

    LocalDate getDate();

    String getDescription();

    long getDurationMs();

    List<String> getGenreNames();

    long getId();

    String getName();

    int getNumber();

    String getParentalRating();

    String getPictureUrl();

    Long getPlayPosition();

    Double getRating();

    boolean isCensored();

    void setDuration(Long duration);

    void setFavorite(boolean favorite);

    void setPlayPosition(long position);

    DbEpisode toDbMovie();

    int getType();

    /** The watch position in ms, 0 when none is stored. */
    default long getPlayPositionNotNull() {
        Long position = getPlayPosition();
        return position == null ? 0L : position;
    }
}
