/*
 * Takes a season list, adds matching season details from the activity's series data to each entry,
 * and submits the result to the season adapter with a ReloadCallback. Without series data, the
 * list is submitted unchanged.
 */
package unnamed;

import com.quatetia.core.module.vod.activity.info.MovieInfoActivity;
import com.quatetia.core.module.vod.activity.info.ReloadCallback;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeasonListUpdater extends LambdaBase implements Function1 {
    final MovieInfoActivity activity;

    public SeasonListUpdater(MovieInfoActivity movieInfoActivity) {
        super(1);
        this.activity = movieInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AbstractList seasonList = (SeasonList) obj;
        Intrinsics2.checkNotNullParameter(seasonList, "list");
        Log2.logger.getClass();
        final MovieInfoActivity movieInfoActivity = this.activity;
        final SeriesDetails episodeSource = movieInfoActivity.getEpisodeSource();
        // With no series data there is nothing to match against, so the original list goes to the
        // adapter as is.
        if (episodeSource != null) {
            int size = seasonList.size();
            // Sized to the input, so the output keeps one entry per input season in the same
            // order.
            final ArrayList arrayList = new ArrayList(size);
            for (SeasonInfo2 seasonInfo2 : (AbstractList<SeasonInfo2>) seasonList) {
                Intrinsics2.checkNotNullValue(seasonInfo2, "wrapper");
                int number = seasonInfo2.getNumber();
                SeriesDetails episodeSource2 = movieInfoActivity.getEpisodeSource();
                SeasonDetails episodeInfo = null;
                List episodes;
                // Linear search for the first series season with this wrapper's number; for
                // example, number 2 picks seasonNumber 2, and no match leaves episodeInfo null.
                if (episodeSource2 != null && (episodes = episodeSource2.seasons) != null) {
                    Iterator it = episodes.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((SeasonDetails) next).seasonNumber == number) {
                            episodeInfo = (SeasonDetails) next;
                            break;
                        }
                    }
                }
                SeasonDetails seasonDetails;
                if (episodeInfo != null) {
                    Object tmdbProvider = movieInfoActivity.getTmdbProvider();
                    List genres = episodeSource.genres();
                    // The poster path is resolved at size w500. The new details take the series'
                    // genres and an empty list as the last argument.
                    String posterUrl = ((TmdbConfigProvider) tmdbProvider).resolveImageUrl("w500", episodeInfo.posterUrl);
                    seasonDetails = new SeasonDetails(episodeInfo.id, episodeInfo.name, episodeInfo.seasonNumber, episodeInfo.overview, episodeInfo.airDate, posterUrl, (ArrayList) genres, kotlin.collections.EmptyList.INSTANCE);
                } else {
                    // An unmatched season still gets an output entry, with null details.
                    seasonDetails = null;
                }
                arrayList.add(SeasonInfo2.withDetails(seasonInfo2, seasonDetails));
            }
            seasonList = arrayList;
        }
        SeasonAdapter seasonAdapter = this.activity.seasonAdapter;
        if (seasonAdapter != null) {
            seasonAdapter.differ.submitList(seasonList, new ReloadCallback(this.activity, 1));
            return Unit.INSTANCE;
        }
        // An unset seasonAdapter ends here with an exception instead of a submission.
        Intrinsics2.throwUninitializedPropertyAccessException("seasonAdapter");
        throw null;
    }
}
