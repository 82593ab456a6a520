/*
 * Builds an immutable episode record from JSON through a Jackson creator constructor, then turns
 * it into an ExternalEpisode. The constructor binds every listed JSON property but stores only the
 * public fields. toModel resolves the still image path to a URL through the config provider.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.LocalDate;
import java.util.List;

public final class Episode4 {
    public final long id;
    public final String name;
    public final int seasonNumber;
    public final int episodeNumber;
    public final LocalDate airDate;
    public final String overview;
    public final String stillPath;
    public final double voteAverage;
    public final int voteCount;

    @JsonCreator
    public Episode4(@JsonProperty("id") long id, @JsonProperty("name") String name,
            @JsonProperty("season_number") int seasonNumber, @JsonProperty("episode_number") int episodeNumber,
            @JsonProperty("air_date") LocalDate airDate, @JsonProperty("cast") List<CastMember> cast,
            @JsonProperty("crew") List<Object> crew, @JsonProperty("guest_stars") List<Object> guestStars,
            @JsonProperty("overview") String overview, @JsonProperty("production_code") String productionCode,
            @JsonProperty("still_path") String stillPath, @JsonProperty("vote_average") double voteAverage,
            @JsonProperty("vote_count") int voteCount, @JsonProperty("runtime") Integer runtime) {
        // name, crew, guestStars, overview and productionCode go through the null check before any
        // field is set; airDate, stillPath, cast and runtime skip it, so they may arrive as null.
        Intrinsics2.checkNotNullParameter(name, "name");
        Intrinsics2.checkNotNullParameter(crew, "crew");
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

    public final ExternalEpisode toModel(TmdbConfigProvider configProvider) {
        // The cast means only a TmdbConfigProviderImpl is accepted, and any other implementation
        // throws ClassCastException; get receives the "original" size and the possibly null
        // stillPath and returns the image URL.
        String stillUrl = ((TmdbConfigProviderImpl) configProvider).get("original", stillPath);
        // EmptyList.INSTANCE fills the list argument, so the model never carries a list read from
        // the JSON.
        return new ExternalEpisode(id, name, overview, seasonNumber, episodeNumber, airDate, stillUrl,
                EmptyList.INSTANCE, voteAverage, voteCount);
    }
}
