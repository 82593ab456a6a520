/*
 * Result callback for SeasonInfoActivity whose kind chooses how the result is handled. Kind 0
 * takes a MovieSet: for each movie that matches a loaded item in the episode list, it schedules an
 * EpisodeLoadTask on the io scheduler. Any other kind takes a SeasonUpdate: it rebuilds the season
 * list, restores the previous selection index and fires the season-selected listener for the shown
 * item. A null result does nothing in both cases.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity;
import com.quatetia.core.module.vod.activity.episodes.SeasonInfoItemSelectedListener;
import com.quatetia.core.module.vod.activity.episodes.list.ModernEpisodeList;
import com.quatetia.core.module.vod.activity.episodes.list.ModernSeasonList;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonInfoConsumer implements ActivityResultCallback<Object> {

	/**
	 * 0 handles a MovieSet; every other value handles a SeasonUpdate.
	 */
	public final int kind;
	public final SeasonInfoActivity activity;

	public SeasonInfoConsumer(SeasonInfoActivity seasonInfoActivity, int p2) {
		super();
		this.kind = p2;
		this.activity = seasonInfoActivity;
	}

	@Override
	public final void onActivityResult(Object object) {
		int i = this.kind;
		SeasonInfoActivity seasonInfoActivity = this.activity;
		switch (i) {
		case 0: {
			MovieSet movieSet = (MovieSet)object;
			if (movieSet != null) {
				ModernEpisodeList episodeList = seasonInfoActivity.episodeList;
				if (episodeList == null) {
					Intrinsics.throwUninitializedPropertyAccessException("episodeList");
					throw null;
				}
				EpisodeListItem selected = (EpisodeListItem)episodeList.getSelectedItemOrNull();
				Number selectedIdNumber;
				// -1 stands in when nothing is selected or the selected id is null, so the
				// completion callback goes only to a movie whose id is -1.
				if (selected == null || (selectedIdNumber = (Number)selected.getId()) == null) {
					selectedIdNumber = -1L;
				}
				long selectedId = selectedIdNumber.longValue();
				Iterator iterator = movieSet.movies.iterator();
				while (iterator.hasNext()) {
					long movieId = ((MovieEntry)iterator.next()).id;
					ModernEpisodeList list = seasonInfoActivity.episodeList;
					if (list == null) {
						Intrinsics.throwUninitializedPropertyAccessException("episodeList");
						throw null;
					}
					EpisodeListItem model = (EpisodeListItem)list.findItemById(movieId);
					if (model != null) {
						// only the currently selected episode gets a completion callback
						Consumer onLoaded = selectedId == movieId ? new SeasonInfoItemSelectedListener(seasonInfoActivity, 1) : null;
						long modelId = ((Number)model.getId()).longValue();
						// Items that report isLoaded false are skipped, so only loaded items get a
						// task.
						if (!model.isLoaded()) {
							continue;
						}
						// The Disposable joins the activity's subscriptions so the task can be
						// disposed along with them.
						Disposable disposable = Schedulers.io().scheduleDirect(new EpisodeLoadTask(seasonInfoActivity, modelId, model, onLoaded));
						seasonInfoActivity.getSubscriptions().add(disposable);
					}
				}
			}
			return;
		}
		default: {
			SeasonUpdate update = (SeasonUpdate)object;
			if (update != null) {
				ModernSeasonList seasonList = seasonInfoActivity.binding.seasonLabelList;
				// Read before setItems so the same position is reselected after the rebuild; for
				// example, index 2 stays at 2 even if the season ids change.
				int seasonIndex = seasonList.getSelectedItemIndex();
				List seasons = new ArrayList();
				for (Object season : update.seasons) {
					seasons.add(new IdentifiableWrapper((SeasonInfo2)season));
				}
				seasonList.setItems(seasons);
				seasonList.selectIndex(seasonIndex);
				Item shown = seasonList.getSelectedItemOrNull();
				// Nothing fires when no item is selected after reselection, for example when the
				// update has no seasons.
				if (shown != null) {
					new SeasonInfoItemSelectedListener(seasonInfoActivity, 0).accept(shown);
				}
			}
			return;
		}
		}
	}
}
