/*
 * One click listener serves several buttons of a season screen, chosen by the action number. Each
 * branch reads the selected row of the activity's episode list and does nothing when no row is
 * selected. Actions 0 and 1 run an EpisodeAction on the movie's optional episode wrapper, with
 * flag false or true. Action 2 flips the watched status and saves it in a coroutine on the IO
 * dispatcher. Any other value toggles the movie as a favorite through the activity's favorite
 * helper and launcher.
 */
package unnamed;

import android.view.View;

import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity;

import java.util.HashSet;
import java.util.Optional;
import androidx.lifecycle.LifecycleOwnerKt;

public final class EpisodeClickListener implements View.OnClickListener {
    /**
     * The values 0, 1 and 2 pick their own branches; every other value toggles the favorite.
     */
    public final int action;
    public final SeasonInfoActivity activity;

    public EpisodeClickListener(SeasonInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                HashSet set = SeasonInfoActivity.supportedProviderTypes;
                Intrinsics2.checkNotNullParameter(activity, "this$0");
                RowListView listView = activity.episodeList;
                // episodeList is set after construction, so a click that arrives before it is set
                // throws an uninitialized-property error naming the field.
                if (listView == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("episodeList");
                    throw null;
                }
                Movie model = (Movie) listView.getSelectedItemOrNull();
                // A null selection means no row is selected, and the click is ignored.
                if (model != null) {
                    Optional wrapper = model.episodeWrapper();
                    EpisodeAction consumer = new EpisodeAction(activity, model, false);
                    // The action runs only when the Optional holds a value. This branch passes
                    // false where action 1 passes true.
                    wrapper.ifPresent(new IndexedConsumer(4, consumer));
                }
                return;
            }
            case 1: {
                HashSet set = SeasonInfoActivity.supportedProviderTypes;
                Intrinsics2.checkNotNullParameter(activity, "this$0");
                RowListView listView = activity.episodeList;
                if (listView == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("episodeList");
                    throw null;
                }
                Movie model = (Movie) listView.getSelectedItemOrNull();
                if (model != null) {
                    Optional wrapper = model.episodeWrapper();
                    // This branch is the same as action 0 but creates the EpisodeAction with true.
                    EpisodeAction consumer = new EpisodeAction(activity, model, true);
                    wrapper.ifPresent(new IndexedConsumer(4, consumer));
                }
                return;
            }
            case 2: {
                HashSet set = SeasonInfoActivity.supportedProviderTypes;
                Intrinsics2.checkNotNullParameter(activity, "this$0");
                RowListView listView = activity.episodeList;
                if (listView == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("episodeList");
                    throw null;
                }
                Movie model = (Movie) listView.getSelectedItemOrNull();
                if (model != null) {
                    // The new status is the inverse of isFinished; for example, a finished episode
                    // becomes unwatched. The model is changed at once, and the same value is then
                    // handed to SeasonStatusContinuation.
                    boolean newVal = !model.isFinished();
                    model.setWatchedStatus(newVal);
                    model.getId();
                    model.getName();
                    // The launch uses the activity's lifecycle scope, so the save is cancelled if
                    // that lifecycle is destroyed.
                    CoroutineUtils.launch(
                            LifecycleOwnerKt.getLifecycleScope(activity),
                            AppDispatchers.IO,
                            null,
                            new SeasonStatusContinuation(activity, model, newVal),
                            2);
                }
                return;
            }
            default: {
                HashSet set = SeasonInfoActivity.supportedProviderTypes;
                Intrinsics2.checkNotNullParameter(activity, "this$0");
                RowListView listView = activity.episodeList;
                if (listView == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("episodeList");
                    throw null;
                }
                final Movie model = (Movie) listView.getSelectedItemOrNull();
                if (model != null) {
                    // vodFavoriteUtils, api and toggleFavoriteLauncher are each checked in turn
                    // and throw, naming the field, if not yet set.
                    VodFavoriteUtils favoriteUtils = activity.vodFavoriteUtils;
                    if (favoriteUtils == null) {
                        Intrinsics2.throwUninitializedPropertyAccessException("vodFavoriteUtils");
                        throw null;
                    }
                    ApiResolver api = activity.api;
                    if (api == null) {
                        Intrinsics2.throwUninitializedPropertyAccessException("api");
                        throw null;
                    }
                    // api is cast to ApiManager, so any other ApiResolver type throws
                    // ClassCastException here.
                    long portalId = ((ApiManager) api).getCurrentPortalId();
                    Number id = model.getId();
                    Intrinsics2.checkNotNullExpressionValue(id, "model.id");
                    long id2 = id.longValue();
                    int categoryType2 = activity.getCategoryType();
                    androidx.activity.result.ActivityResultLauncher launcher = activity.toggleFavoriteLauncher;
                    if (launcher == null) {
                        Intrinsics2.throwUninitializedPropertyAccessException("toggleFavoriteLauncher");
                        throw null;
                    }
                    // The toggle is tied to the current portal, the movie id and the activity's
                    // category type. SetFavoriteCoroutine receives the model.
                    favoriteUtils.toggleFavorite(
                            portalId, id2, categoryType2, launcher, new SetFavoriteCoroutine(model));
                }
                return;
            }
        }
    }
}
