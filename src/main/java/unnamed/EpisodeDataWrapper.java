/*
 * Presents one episode by merging up to three sources: an optional ExternalEpisode, an optional
 * Episode and a required stored record, which is cast to DbMovie wherever it is read. Name,
 * description, date, rating and picture try the external episode first, then the episode where it
 * has a value, then the stored record. Play position, favorite and duration read and write the
 * stored record directly. setExternalEpisode notifies data-binding observers after replacing the
 * external source.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

@Builder(
        toBuilder = true
)
@AllArgsConstructor
@Data
public final class EpisodeDataWrapper extends androidx.databinding.BaseObservable implements EpisodeContract {
    private static final long serialVersionUID = 5162787884617996857L;
    @NonNull
    DbEpisode dbEpisode;
    Episode episode;
    ExternalEpisode externalEpisode;

    // Entry points used by the shared lambda classes.
    public static boolean isValidNumber(Integer number) {
        return isNonNegativeNumber(number);
    }

    public static Optional<LocalDate> episodeDate(Episode episodeInfo) {
        return parseEpisodeDate(episodeInfo);
    }

    public static Double episodeRating(EpisodeDataWrapper wrapper) {
        return wrapper.episodeRatingValue();
    }

    public static Double dbRating(EpisodeDataWrapper wrapper) {
        return wrapper.dbRatingValue();
    }

    public static LocalDate episodeOrDbDate(EpisodeDataWrapper wrapper) {
        return wrapper.episodeOrDbDateValue();
    }

    /**
     * Unboxes, so null would throw; getNumber only reaches it after Optional.map, which turns a
     * null number into an empty Optional.
     */
    private static boolean isNonNegativeNumber(Integer num) {
        return num.intValue() >= 0;
    }

    static Optional<LocalDate> parseEpisodeDate(Episode episodeInfo) {
        // The release time is tried before the time it was added. The first value kept by the filter is mapped to a date.
        return Stream.of(new LocalDateTime[]{episodeInfo.getReleased(), episodeInfo.getAdded()}).filter(java.util.Objects::nonNull).findFirst().map(LocalDateTime::toLocalDate);
    }

    /**
     * Falls back to the stored date when episode is null or both its times are null; orElse reads
     * the stored date on every call, even when it goes unused.
     */
    private LocalDate episodeOrDbDateValue() {
        return (LocalDate) Optional.ofNullable(this.episode).flatMap(EpisodeDataWrapper::parseEpisodeDate).orElse(((DbMovie) this.dbEpisode).getDate());
    }

    private Double episodeRatingValue() {
        // The stored rating is read only when episode is null or the mapping yields null.
        return (Double) Optional.ofNullable(this.episode).map(Episode::getRating).map(Float::doubleValue).orElseGet(this::dbRatingValue);
    }

    private Double dbRatingValue() {
        return RatingParser.averageRating(((DbMovie) this.dbEpisode).getRatings());
    }

    /**
     * Returns a changed copy built through the Lombok builder, sharing the same dbEpisode and
     * episode references; this wrapper is left unchanged and no notification fires.
     */
    public EpisodeDataWrapper withExternalEpisode(ExternalEpisode externalEpisode) {
        return toBuilder().externalEpisode(externalEpisode).build();
    }

    @Override
    public AspectRatio getAspectRatio() {
        return ((DbMovie) this.dbEpisode).getAspectRatio();
    }

    @Override
    public int getCategoryType() {
        return ((DbMovie) this.dbEpisode).getCategoryType();
    }

    @Override
    public LocalDate getDate() {
        // The external episode date wins. Otherwise the episode's or the stored date is used.
        return (LocalDate) getExternalEpisode().map(ExternalEpisode::getDate).orElseGet(this::episodeOrDbDateValue);
    }

    @Override
    public String getDescription() {
        return (String) getExternalEpisode().map(ExternalEpisode::getDescription).orElse(((DbMovie) this.dbEpisode).getDescription());
    }

    @Override
    public long getDurationMs() {
        // A null stored duration reads as 0 ms.
        return Optional.ofNullable(((DbMovie) this.dbEpisode).getDuration()).orElse(0L);
    }

    public Optional<ExternalEpisode> getExternalEpisode() {
        return Optional.ofNullable(this.externalEpisode);
    }

    @Override
    public List<String> getGenreNames() {
        return ((DbMovie) this.dbEpisode).getGenres();
    }

    @Override
    public long getId() {
        return ((DbMovie) this.dbEpisode).getId();
    }

    @Override
    public String getName() {
        return (String) getExternalEpisode().map(ExternalEpisode::getName).orElse(((DbMovie) this.dbEpisode).getName());
    }

    @Override
    public int getNumber() {
        // Example: an episode number of 5 is returned as is; a number of -1 or null, or a null
        // episode, falls back to the stored episode index.
        return (Integer) Optional.ofNullable(this.episode).map(Episode::getNumber).filter(EpisodeDataWrapper::isValidNumber).orElse(((DbMovie) this.dbEpisode).getEpisodeIndex());
    }

    @Override
    public String getParentalRating() {
        return null;
    }

    @Override
    public String getPictureUrl() {
        // Each tier gives null when its source or URL is missing, so control falls through
        // external, then episode, then the stored URL, and finally "", so the result is never
        // null.
        String externalUrl = (String) getExternalEpisode().map(ExternalEpisode::getPictureUrl).orElse(null);
        if (externalUrl != null) {
            return externalUrl;
        }
        String episodeUrl = (String) Optional.ofNullable(this.episode).map(Episode::getPictureUrl).orElse(null);
        if (episodeUrl != null) {
            return episodeUrl;
        }
        return (String) Optional.ofNullable(((DbMovie) this.dbEpisode).getPictureUrl()).orElse("");
    }

    @Override
    public Long getPlayPosition() {
        return ((DbMovie) this.dbEpisode).getPlayPosition();
    }

    @Override
    public Double getRating() {
        // A null external rating also falls through, because Optional.map turns it into empty; the
        // chain goes on to the episode rating and then the stored average.
        return (Double) getExternalEpisode().map(ExternalEpisode::getRating).orElseGet(this::episodeRatingValue);
    }

    public WatchingStatus getWatchingStatus() {
        // Builds a throwaway MovieDataWrapper around the stored record on every call and reads the
        // watching status from its status object.
        return new MovieDataWrapper((DbMovie) dbEpisode, null).getStatus().getWatchingStatus();
    }


    @Override
    public boolean isCensored() {
        return ((DbMovie) this.dbEpisode).isCensored();
    }

    public boolean isFavorite() {
        return ((DbMovie) this.dbEpisode).isFavorite();
    }

    @Override
    public void setDuration(Long duration) {
        ((DbMovie) this.dbEpisode).setDuration(duration);
    }

    /**
     * Fires five property-change notifications, one per listed binding id, so observers refresh
     * after the external source is swapped.
     */
    public void setExternalEpisode(ExternalEpisode externalEpisode) {
        this.externalEpisode = externalEpisode;
        notifyPropertyChanged(111);
        notifyPropertyChanged(40);
        notifyPropertyChanged(121);
        notifyPropertyChanged(137);
        notifyPropertyChanged(69);
    }

    @Override
    public void setFavorite(boolean favorite) {
        ((DbMovie) this.dbEpisode).setFavorite(favorite);
    }

    @Override
    public void setPlayPosition(long position) {
        ((DbMovie) this.dbEpisode).setPlayPosition(Long.valueOf(position));
    }

    /**
     * Returns the stored record itself, without a cast or a copy.
     */
    @Override
    public DbEpisode toDbMovie() {
        return this.dbEpisode;
    }

    @Override
    public int getType() {
        return ((DbMovie) this.dbEpisode).getMovieType();
    }

    public boolean hasEpisodes() {
        return false;
    }

    public boolean hasSeasons() {
        return false;
    }
}
