package unnamed;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * The last step of a series' season as the server's series info gives it (ChainedFunction kind 3): the season's
 * episodes, already filtered and sorted, with the season's id and number and the series' title.
 */
public final class SeasonFunction implements Function {
    public final String seasonId;
    public final int seasonNumber;
    public final TvSeriesInfo info;
    public final String seriesTitle;

    public SeasonFunction(String seasonId, int seasonNumber, TvSeriesInfo info, String seriesTitle) {
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.info = info;
        this.seriesTitle = seriesTitle;
    }

    @Override
    public Object apply(Object episodes) {
        return new SeasonEpisodes(seasonId, seasonNumber, seriesTitle, (List) episodes);
    }

    /** A season's episodes (Episode2) with the season's id and number and the series' title (null: none known). */
    public static final class SeasonEpisodes {
        public final String seasonId;
        public final int seasonNumber;
        public final String seriesTitle;
        public final List episodes;

        public SeasonEpisodes(String seasonId, int seasonNumber, String seriesTitle, List episodes) {
            this.seasonId = seasonId;
            this.seasonNumber = seasonNumber;
            this.seriesTitle = seriesTitle;
            this.episodes = episodes;
        }
    }
}
