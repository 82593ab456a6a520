package unnamed;

import com.quatetia.core.module.vod.activity.VodDownloadsActivity;

import io.reactivex.rxjava3.functions.Function;

/**
 * The downloads screen's last step of a movie's TMDB lookup (ChainedFunction kind 1): the movie's TMDB backdrop is
 * shown behind the list, and the item goes on. The first commit's DownloadMappingFunction (kind 0) is this step over
 * its own TMDB types (still out); this one reads the build's MovieDetails.
 */
public final class MovieInfoMapper implements Function {
    public final int kind;
    public final MediaItem item;
    public final ProviderHolder tmdbProvider;
    public final VodDownloadsActivity activity;

    public MovieInfoMapper(int kind, MediaItem item, ProviderHolder tmdbProvider, VodDownloadsActivity activity) {
        this.kind = kind;
        this.item = item;
        this.tmdbProvider = tmdbProvider;
        this.activity = activity;
    }

    @Override
    public Object apply(Object details) {
        VodDownloadsActivity.loadPoster(activity, ((MovieDetails) details).backdropPath);
        return item;
    }
}
