package unnamed;

import com.quatetia.features.categories.vod.manage.ManageVodCategoriesActivity;

import io.reactivex.rxjava3.functions.Function;

/** Keeps loaded series details in the screen's cache under the series id and passes them on. */
public final class CacheSeriesFunction implements Function<SeriesDetails, SeriesDetails> {
    public final ManageVodCategoriesActivity activity;
    public final long id;

    public CacheSeriesFunction(ManageVodCategoriesActivity activity, long id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public SeriesDetails apply(SeriesDetails details) {
        activity.seriesCache.put(id, details);
        return details;
    }
}
