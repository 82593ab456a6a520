package unnamed;

import com.quatetia.core.module.vod.activity.VodDownloadsActivity;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * The downloads screen's step from a series found on TMDB to one of its episodes (ChainedFunction kind 1): the
 * season [seasonNumber] of the series, then its episode [episodeNumber]; none when the season has no such episode.
 */
public final class EpisodeMapper implements Function {
    public final VodDownloadsActivity activity;
    public final ProviderHolder tmdbProvider;
    public final int seasonNumber;
    public final int episodeNumber;

    public EpisodeMapper(VodDownloadsActivity activity, ProviderHolder tmdbProvider, int seasonNumber, int episodeNumber) {
        this.activity = activity;
        this.tmdbProvider = tmdbProvider;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
    }

    @Override
    public Object apply(Object series) {
        SeriesDetails details = (SeriesDetails) series;
        return ((TmdbConfigProvider) tmdbProvider).tvShows.fetchSeason(seasonNumber, details.id).flatMap(season -> {
            for (Object episode : ((SeasonDetails) season).episodes) {
                if (((EpisodeDto) episode).episodeNumber == episodeNumber) {
                    return Maybe.just(episode);
                }
            }
            return Maybe.empty();
        });
    }
}
