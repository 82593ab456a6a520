/*
 * One Runnable class stands for three actions on a PVR playback activity, chosen by index. Index 0
 * reports an app-sourced state reason to the player, index 1 runs start-up work, and any other
 * value loads the recording. Case 1 posts an index-2 instance to run after 100 ms, so loading
 * follows that start-up step.
 */
package unnamed;

import com.quatetia.core.pvr.activities.PvrPlaybackActivity;
import com.quatetia.core.ui.infobar.PlayerController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class PvrPlaybackRunnable implements Runnable {
	public final int index;
	public final PvrPlaybackActivity activity;

	public PvrPlaybackRunnable(PvrPlaybackActivity activity, int index) {
		this.index = index;
		this.activity = activity;
	}

	@Override
	public final void run() {
		switch (index) {
			case 0: {
				int defaultFlag = PvrPlaybackActivity.DEFAULT_FLAG;
				Intrinsics2.checkNotNullParameter(activity, "this$0");
				Log2.INSTANCE.getClass();
				activity.getPlayer().onStateReasonChanged(PlayerSource.APP);
				break;
			}
			case 1: {
				int defaultFlag = PvrPlaybackActivity.DEFAULT_FLAG;
				Intrinsics2.checkNotNullParameter(activity, "this$0");
				activity.handler.postDelayed(new PvrPlaybackRunnable(activity, 2), 100L);
				activity.resetBarTimer();
				PlayerController playerController = activity.playerController;
				if (playerController != null) {
					playerController.onStart(activity);
					// After a 1-second delay, a tick arrives every 2 seconds; each tick is
					// filtered and mapped on the main thread, then handed to the consumer on an io
					// thread. The subscription is added to positionDisposable.
					Disposable disposable = Observable.interval(1L, 2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).filter(new DelegatingHandler(activity, 1)).map(new DelegatingHandler(activity, 6)).observeOn(Schedulers.io()).subscribe(new ActivityConsumer(activity, 1), ErrorLoggingConsumer.LOG_ERROR);
					activity.positionDisposable.add(disposable);
				} else {
					Intrinsics2.throwUninitializedPropertyAccessException("playerController");
					throw null;
				}
				break;
			}
			default: {
				int defaultFlag = PvrPlaybackActivity.DEFAULT_FLAG;
				Intrinsics2.checkNotNullParameter(activity, "this$0");
				activity.loadRecording();
			}
		}

	}
}
