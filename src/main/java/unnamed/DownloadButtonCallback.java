/*
 * Routes RxJava events to a download button by a kind code. Kind 0 takes the item as a Long tick
 * and refreshes progress, and kind 1 takes it as a DownloadItem and refreshes state. Any other
 * kind takes it as a Throwable and posts a TaskWrapper carrying the button and the error to the
 * Android main thread.
 */
package unnamed;

import com.quatetia.core.module.vod.views.DownloadMovieButton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

public final class DownloadButtonCallback
implements Consumer {
    public final DownloadMovieButton button;
    public final int kind;

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                Long tick = (Long)object;
                int state = DownloadMovieButton.DEFAULT_STATE;
                this.button.updateProgress();
                return;
            }
            case 1: {
                DownloadItem downloadItem = (DownloadItem)object;
                int state = DownloadMovieButton.DEFAULT_STATE;
                this.button.updateState();
                return;
            }
        }
        Throwable error = (Throwable)object;
        int state = DownloadMovieButton.DEFAULT_STATE;
        this.button.getClass();
        boolean isDownloadError = error instanceof DownloadException;
        // The error is posted rather than handled inline, so the button work runs on the main
        // thread whichever thread delivered the error.
        AndroidSchedulers.mainThread().scheduleDirect(new TaskWrapper(20, this.button, error));
    }

    public DownloadButtonCallback(DownloadMovieButton downloadMovieButton, int kind) {
        this.kind = kind;
        this.button = downloadMovieButton;
    }
}
