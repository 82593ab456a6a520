/*
 * Serves as two activity-result callbacks for MovieInfoActivity, chosen by kind at construction.
 * Kind 0 ignores the result and launches LoadMovieInfoLambda on the IO dispatcher in the
 * activity's lifecycle scope. Any other kind reads the result as a FavoriteResult and copies
 * whether its count is positive into the binding's model.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import com.quatetia.core.module.vod.activity.info.MovieInfoActivity;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import kotlinx.coroutines.Dispatchers;

public final class MovieInfoCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final MovieInfoActivity activity;

    public MovieInfoCallback(MovieInfoActivity movieInfoActivity, int i) {
        this.kind = i;
        this.activity = movieInfoActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                MovieInfoActivity movieInfoActivity = this.activity;
                List list = MovieInfoActivity.youtubeSources;
                Intrinsics2.checkNotNullParameter(movieInfoActivity, "this$0");
                Log2.logger.getClass();
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(movieInfoActivity), Dispatchers.getIO(), null, new LoadMovieInfoLambda(movieInfoActivity, null), 2);
                return;
            default:
                FavoriteResult favoriteResult = (FavoriteResult) obj;
                MovieInfoActivity movieInfoActivity2 = this.activity;
                List list2 = MovieInfoActivity.youtubeSources;
                Intrinsics2.checkNotNullParameter(movieInfoActivity2, "this$0");
                // A null result leaves the favorite state as it was.
                if (favoriteResult != null) {
                    // Any positive count marks the item as a favorite. For example, count 0 gives
                    // false and count 3 gives true.
                    boolean z = favoriteResult.count > 0;
                    ActivityMovieInfoBinding movieInfoBinding2 = movieInfoActivity2.binding;
                    // If binding is unset, this throws instead of returning, so this callback must
                    // fire only after the activity has assigned binding. A null model is skipped
                    // silently.
                    if (movieInfoBinding2 == null) {
                        Intrinsics2.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FavoriteModel model = movieInfoBinding2.getModel();
                    if (model != null) {
                        model.setFavorite(z);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
