/*
 * Dispatches clicks on a movie info screen's buttons by the action code fixed at construction.
 * Play, resume and reset launch coroutines in the activity's lifecycle scope, so they are
 * cancelled with that lifecycle. Favorite toggling goes through the activity's favorite helper and
 * result launcher, and the default branch picks a video link and opens it. Branches that read the
 * activity's binding or helpers throw if those fields are not yet set, and they do nothing when
 * the bound model is null.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quatetia.core.module.vod.activity.info.FavoriteToggleCallback;
import com.quatetia.core.module.vod.activity.info.MovieInfoActivity;
import com.quatetia.core.module.vod.activity.info.ResetPlaybackTask;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * One class serves several buttons. action 0 starts playback at position 0, 1 toggles favorite, 2
 * resumes, 3 resets progress, 5 shows the cast, 6 moves to the seasons, and any other value opens the
 * best YouTube link.
 */
public final class MovieActionClickListener implements View.OnClickListener {
   public final int action;
   public final MovieInfoActivity activity;

   public MovieActionClickListener(MovieInfoActivity activity, int action) {
      super();
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      MovieInfoActivity activity = this.activity;
      List sources;
      ActivityMovieInfoBinding binding;
      FavoriteModel model;
      switch(action) {
      case 0:
         sources = MovieInfoActivity.youtubeSources;
         Intrinsics2.checkParameterNotNull(activity, "this$0");
         // Always starts from position 0, ignores any saved progress and needs no model.
         CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null,
               new MovieInfoPlaybackCoroutine(activity, 0L, null), 3);
         return;
      case 1:
         sources = MovieInfoActivity.youtubeSources;
         Intrinsics2.checkParameterNotNull(activity, "this$0");
         // The binding is read from the activity at click time, so the listener can be created
         // before the screen is bound.
         binding = activity.binding;
         if (binding == null) {
            Intrinsics2.throwUninitialized("binding");
            throw null;
         }

         model = binding.getModel();
         if (model != null) {
            Log2.tree.getClass();
            VodFavoriteUtils favoriteUtils = activity.vodFavoriteUtils;
            if (favoriteUtils == null) {
               Intrinsics2.throwUninitialized("vodFavoriteUtils");
               throw null;
            }

            // The favorite is keyed by the current movie's portal id, the model's id and the
            // screen's category type.
            long playlistId = activity.currentMovie.getRelatedItem().getMovie().getPortalId();
            long id = model.getId();
            int contentType = activity.getCategoryType();
            androidx.activity.result.ActivityResultLauncher launcher = activity.toggleFavoriteLauncher;
            if (launcher == null) {
               Intrinsics2.throwUninitialized("toggleFavoriteLauncher");
               throw null;
            }

            favoriteUtils.toggleFavorite(playlistId, id, contentType, launcher, new FavoriteToggleCallback(activity, null));
         }
         return;
      case 2:
         sources = MovieInfoActivity.youtubeSources;
         Intrinsics2.checkParameterNotNull(activity, "this$0");
         binding = activity.binding;
         if (binding == null) {
            Intrinsics2.throwUninitialized("binding");
            throw null;
         }

         model = binding.getModel();
         if (model != null) {
            // Resumes from the position stored in the bound model.
            long playPosition = model.getPlayPosition();
            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                  new MovieInfoPlaybackCoroutine(activity, playPosition, null), 3);
         }
         return;
      case 3:
         sources = MovieInfoActivity.youtubeSources;
         Intrinsics2.checkParameterNotNull(activity, "this$0");
         Log2.tree.getClass();
         binding = activity.binding;
         if (binding == null) {
            Intrinsics2.throwUninitialized("binding");
            throw null;
         }

         model = binding.getModel();
         if (model != null) {
            // The in-memory position is zeroed before the background task starts, so the model
            // reads 0 at once while ResetPlaybackTask runs on the background dispatcher.
            model.setPlayPosition(0L);
            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(activity), AppDispatchers.background, null,
                  new ResetPlaybackTask(activity, model, null), 2);
            binding = activity.binding;
            if (binding == null) {
               Intrinsics2.throwUninitialized("binding");
               throw null;
            }

            // Focus moves back to the play button after the reset.
            binding.playButton.requestFocus();
         }
         return;
      case 5:
         activity.showActors();
         return;
      case 6:
         activity.binding.seasonList.requestFocus();
         return;
      default:
         sources = MovieInfoActivity.youtubeSources;
         Intrinsics2.checkParameterNotNull(activity, "this$0");
         Log2.tree.getClass();
         // The movie source wins over the episode source. listOfNotNull drops missing sources, and
         // firstOrNull returns null when both are absent, in which case the click does nothing.
         Source catalog = (Source)CollectionsKt.firstOrNull(
               CollectionsKt.listOfNotNull(new Source[]{activity.getMovieSource(), activity.getEpisodeSource()}));
         if (catalog != null) {
            // picks the link with the highest quality score
            Iterator iterator = ((Iterable)activity.filterSources(catalog)).iterator();
            // If filterSources yields no links, the click does nothing.
            if (!iterator.hasNext()) {
               return;
            }

            Object best = iterator.next();
            if (iterator.hasNext()) {
               int bestScore = ((Video)best).quality.score();
               do {
                  Object next = iterator.next();
                  int score = ((Video)next).quality.score();
                  // Only a strictly higher score replaces best, so ties keep the earliest link;
                  // e.g. scores 3, 5, 5 select the second link.
                  if (bestScore < score) {
                     best = next;
                     bestScore = score;
                  }
               } while (iterator.hasNext());
            }

            Video link = (Video)best;
            if (link != null) {
               Log2.tree.getClass();
               Pattern idPattern = YoutubeLinks.idPattern;
               String id = link.id;
               Intrinsics2.checkParameterNotNull(id, "id");
               // The id goes into an app-scheme URI first; if no activity handles it,
               // startActivity throws ActivityNotFoundException and the catch opens the same id as
               // a web watch page.
               Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube://".concat(id)));

               try {
                  activity.startActivity(intent);
               } catch (ActivityNotFoundException e) {
                  // A failure of this fallback start is not caught and propagates out of onClick.
                  activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=".concat(id))));
               }
            }
         }
         return;
      }
   }
}
