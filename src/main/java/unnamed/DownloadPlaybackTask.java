package unnamed;

import com.quatetia.core.activities.DownloadPlaybackActivity;

/** The downloads player's step once the storage permission is granted (ObserverDispatcher kind 8): loads the download. */
public final class DownloadPlaybackTask implements Runnable {
    public final DownloadPlaybackActivity activity;
    public final int kind;

    public DownloadPlaybackTask(DownloadPlaybackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.activity.loadDownload();
    }
}
