/*
 * Jackson-built record of one TV episode that keeps only the fields needed to build an
 * ExternalEpisode. The creator accepts the full JSON object, but episode type, crew, guest stars,
 * production code, runtime and show id are not stored. toEpisode copies the kept fields in and
 * turns the still image path into a URL through the provider passed to it.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.LocalDate;
import java.util.List;

public final class EpisodeDto {

    public final long id;

    public final String name;

    public final int seasonNumber;

    public final int episodeNumber;

    public final LocalDate airDate;

    public final String overview;

    public final String stillPath;

    public final double voteAverage;

    public final int voteCount;

    /**
     * Each JSON key is bound by its snake_case name. Name, guest stars, overview and production
     * code go through a null check, but only name and overview are kept. Air date and still path
     * are not checked and may be null.
     */
    @JsonCreator
    public EpisodeDto(@JsonProperty("id") long id, @JsonProperty("name") String name, @JsonProperty("season_number") int seasonNumber, @JsonProperty("episode_type") String episodeType, @JsonProperty("episode_number") int episodeNumber, @JsonProperty("air_date") LocalDate airDate, @JsonProperty("crew") List<Object> crew, @JsonProperty("guest_stars") List<Object> guestStars, @JsonProperty("overview") String overview, @JsonProperty("production_code") String productionCode, @JsonProperty("still_path") String stillPath, @JsonProperty("vote_average") double voteAverage, @JsonProperty("vote_count") int voteCount, @JsonProperty("runtime") Integer runtime, @JsonProperty("show_id") Integer showId) {
        Intrinsics2.checkNotNullParameter(name, "name");
        Intrinsics2.checkNotNullParameter(guestStars, "guestStars");
        Intrinsics2.checkNotNullParameter(overview, "overview");
        Intrinsics2.checkNotNullParameter(productionCode, "productionCode");
        this.id = id;
        this.name = name;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.airDate = airDate;
        this.overview = overview;
        this.stillPath = stillPath;
        this.voteAverage = voteAverage;
        this.voteCount = voteCount;
    }

    /**
     * providerHolder must be a TmdbConfigProvider, or the cast throws ClassCastException. The
     * still image is resolved at "original" size, and an empty cast fills a fixed argument slot.
     */
    public final ExternalEpisode toEpisode(ProviderHolder providerHolder) {
        long episodeId = this.id;
        String episodeName = this.name;
        int season = this.seasonNumber;
        int episode = this.episodeNumber;
        String episodeOverview = this.overview;
        LocalDate date = this.airDate;
        String stillUrl = ((TmdbConfigProvider) providerHolder).resolveImageUrl("original", this.stillPath);
        double average = this.voteAverage;
        int count = this.voteCount;
        // The argument order differs from the field order: overview comes before the season and
        // episode numbers.
        return new ExternalEpisode(episodeId, episodeName, episodeOverview, season, episode, date, stillUrl, java.util.Collections.emptyList(), average, count);
    }
}
