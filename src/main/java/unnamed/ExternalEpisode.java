package unnamed;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.List;

/**
 * An episode as TMDB describes it (EpisodeDto.toEpisode), with its still image resolved to a URL;
 * EpisodeDataWrapper prefers its name, description, date, picture and rating to the portal's.
 */
public final class ExternalEpisode implements Serializable {
    public final long id;
    public final String name;
    public final String description;
    public final int seasonNumber;
    public final int episodeNumber;
    public final LocalDate date;
    public final String pictureUrl;
    public final List cast;
    public final double rating;
    public final int voteCount;

    public ExternalEpisode(long id, String name, String description, int seasonNumber, int episodeNumber, LocalDate date,
            String pictureUrl, List cast, double rating, int voteCount) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.date = date;
        this.pictureUrl = pictureUrl;
        this.cast = cast;
        this.rating = rating;
        this.voteCount = voteCount;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public LocalDate getDate() {
        return date;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public Double getRating() {
        return rating;
    }
}
