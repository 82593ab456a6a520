package unnamed;

import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Iterator;

/**
 * kind 0 handles a MovieSet and any other kind a SeasonUpdate; null values are ignored.
 */
public final class SeasonInfoConsumer implements af {

	public final int kind;
	public final SeasonInfoActivity activity;

	public SeasonInfoConsumer(SeasonInfoActivity seasonInfoActivity, int p2) {
		super();
		this.kind = p2;
		this.activity = seasonInfoActivity;
	}

	@Override
	public final void b(Object object) {
		int i = this.kind;
		SeasonInfoActivity seasonInfoActivity = this.activity;
		switch (i) {
		case 0: {
			MovieSet movieSet = (MovieSet)object;
			if (movieSet != null) {
				SelectableListView episodeList = seasonInfoActivity.episodeList;
				if (episodeList == null) {
					ry.t0("episodeList");
					throw null;
				}
				EpisodeModel selected = (EpisodeModel)episodeList.getSelectedItemOrNull();
				Number selectedIdNumber;
				// With no selection or no id this falls back to -1, so no row gets the callback
				// unless one has id -1.
				if (selected == null || (selectedIdNumber = selected.getId()) == null) {
					selectedIdNumber = -1L;
				}
				long selectedId = selectedIdNumber.longValue();
				Iterator iterator = movieSet.items.iterator();
				while (iterator.hasNext()) {
					long movieId = ((MovieSetItem)iterator.next()).id;
					SelectableListView list = seasonInfoActivity.episodeList;
					if (list == null) {
						ry.t0("episodeList");
						throw null;
					}
					// Items that are not in the list are skipped.
					EpisodeModel model = (EpisodeModel)list.findItem(movieId);
					if (model != null) {
						// only the currently selected episode gets a completion callback
						CallbackRunnable onLoaded = selectedId == movieId ? new CallbackRunnable(18, seasonInfoActivity, model) : null;
						long modelId = model.getId().longValue();
						// Only models whose isLoaded() returns true get a task scheduled.
						if (!model.isLoaded()) {
							continue;
						}
						Disposable disposable = Schedulers.c.b(new EpisodeLoadTask(seasonInfoActivity, modelId, model, onLoaded));
						// Each task joins the activity's disposables so it is disposed along with
						// them.
						seasonInfoActivity.disposables.d(disposable);
					}
				}
			}
			return;
		}
		default: {
			SeasonUpdate update = (SeasonUpdate)object;
			if (update != null) {
				// Seasons are replaced first so that redrawing the current seasonIndex uses the
				// update.
				seasonInfoActivity.seasons = update.seasons;
				seasonInfoActivity.showSeason(seasonInfoActivity.seasonIndex);
			}
			return;
		}
		}
	}
}
