/*
 * A click listener tied to one FavMenuActivity. The action id fixed at construction chooses what a
 * click does: toggle the favourite, or hand a result back and close.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valneza.launcher.activities.favmenu.FavMenuActivity;

public final class FavMenuClickListener implements View.OnClickListener {

	/**
	 * 0 selects the favourite toggle, and every other value selects return-and-finish.
	 */
	public final int actionId;

	public final FavMenuActivity activity;

	public FavMenuClickListener(FavMenuActivity favMenuActivity, int i) {
		this.actionId = i;
		this.activity = favMenuActivity;
	}

	/**
	 * Action 0 toggles the favourite in a coroutine of the activity's scope. Any other id returns RESULT_OK (-1)
	 * with FavMenuResult(true) and finishes.
	 */
	public final void onClick(View view) {
		int i = this.actionId;
		FavMenuActivity favMenuActivity = this.activity;
		switch (i) {
			case 0:
				int i2 = FavMenuActivity.defaultIndex;
				// Throws if the listener was built with a null activity.
				Intrinsics2.checkNotNullParameter(favMenuActivity, "this$0");
				Log2.logger.getClass();
				FavoriteToggleCoroutineKt.FavoriteToggleCoroutine(favMenuActivity);
				return;
			default:
				int i3 = FavMenuActivity.defaultIndex;
				Intrinsics2.checkNotNullParameter(favMenuActivity, "this$0");
				Intent intent = new Intent();
				// The result Intent carries only this FavMenuResult extra under the key result.
				intent.putExtra("result", new FavMenuResult(true));
				favMenuActivity.setResult(-1, intent);
				// setResult comes before finish so the caller receives RESULT_OK with the extra.
				favMenuActivity.finish();
				return;
		}
	}
}
