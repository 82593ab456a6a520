/*
 * Adapts an EpisodeDataWrapper for data-bound views, turning missing or sentinel values into
 * display defaults. A null description becomes empty; a LocalDate.MIN or missing date and an empty
 * rating become null; null play positions and durations become 0. Duration, episode index and
 * favourite state are read from the underlying episode cast to DbMovie, and changing favourite
 * notifies observers.
 */
package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.util.Optional;

import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

/**
 * Lombok adds a constructor for the non-null episode, plus toString and equals/hashCode over this
 * class's fields only; callSuper = false leaves androidx.databinding.BaseObservable state out.
 */
@RequiredArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString
public final class EpisodeWrapper extends androidx.databinding.BaseObservable {

    @NonNull
    public EpisodeDataWrapper episode;

    public static boolean isNotEmptyString(String input) {
        return isNotEmpty(input);
    }

    public static boolean isNotMinDate(LocalDate input) {
        return isNotMin(input);
    }

    private static boolean isNotMin(LocalDate input) {
        return !LocalDate.MIN.equals(input);
    }

    private static boolean isNotEmpty(String input) {
        // Throws NullPointerException on null; getParentalRating reaches it only through an
        // Optional filter, which passes non-null values.
        return !input.isEmpty();
    }

    public long getId() {
        return episode.getId();
    }

    public String getPictureUrl() {
        return episode.getPictureUrl();
    }

    public Long getPlayPosition() {
        return episode.getPlayPosition();
    }

    public long getPlayPositionNonNull() {
        return Optional.ofNullable(episode.getPlayPosition()).orElse(0L);
    }

    public void setPlayPosition(long playPosition) {
        episode.setPlayPosition(playPosition);
    }

    public String getName() {
        return episode.getName();
    }

    public String getDescription() {
        return Optional.ofNullable(episode.getDescription()).orElse("");
    }

    public String getDate() {
        // Null or LocalDate.MIN yields null; any other date is formatted in ISO form by
        // LocalDate.toString.
        return Optional.ofNullable(episode.getDate())
                .filter(EpisodeWrapper::isNotMinDate)
                .map(LocalDate::toString)
                .orElse(null);
    }

    public long getDuration() {
        // Throws ClassCastException if the stored episode is not a DbMovie; a null duration reads
        // as 0.
        return Optional.ofNullable(((DbMovie) episode.getDbEpisode()).getDuration()).orElse(0L);
    }

    public void setDuration(Long duration) {
        episode.setDuration(duration);
    }

    public String getParentalRating() {
        return Optional.ofNullable(episode.getParentalRating())
                .filter(EpisodeWrapper::isNotEmptyString)
                .orElse(null);
    }

    public int getEpisodeNumber() {
        // A missing episode or number gives -1, and any value up to 0 falls back. A number of 3 is
        // returned as is, while 0 or null uses the DbMovie episode index.
        int episodeNumber = Optional.ofNullable(episode.getEpisode())
                .map(Episode::getNumber)
                .orElse(-1);
        if (episodeNumber > 0) {
            return episodeNumber;
        }
        return ((DbMovie) episode.getDbEpisode()).getEpisodeIndex();
    }

    public boolean getFavorite() {
        return ((DbMovie) episode.getDbEpisode()).isFavorite();
    }

    public void setFavorite(boolean favorite) {
        ((DbMovie) episode.getDbEpisode()).setFavorite(favorite);
        // Property id 65 is announced after the write, so bound views reread the favourite state.
        notifyPropertyChanged(65);
    }


    @NonNull
    public EpisodeDataWrapper getEpisode() {
        return this.episode;
    }

    public void setEpisode(@NonNull EpisodeDataWrapper episode) {
        // Keeps the same non-null rule that Lombok's constructor enforces.
        if (episode == null) throw new NullPointerException("episode is marked non-null but is null");
        this.episode = episode;
    }

    public String getWatchedContentDescription(Context context) {
        EpisodeContract contract = getEpisode();
        Intrinsics2.checkNotNullParameter(context, "context");
        String description = null;
        // With no episode, or a null result from the helper, an empty string is returned.
        if (contract != null) {
            description = TimeDescriptions.watchedDescription(context, contract.getDurationMs(), contract.getPlayPositionNotNull());
        }
        return description == null ? "" : description;
    }

    public boolean isFinished() {
        return episode.getWatchingStatus() == WatchingStatus.FINISHED;
    }
}
