package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/** The download's percent done goes to the progress screen (progressSubject). */
public final class DownloadConsumer implements Consumer<Integer> {
    public final UpdateManager manager;
    public final UpdateInfo updateInfo;

    public final RemoteManager remote;

    public DownloadConsumer(UpdateManager manager, UpdateInfo updateInfo) {
        this.manager = manager;
        this.updateInfo = updateInfo;
        this.remote = null;
    }

    /** A remote manager's download into path (kind 0, DelegatingHandler's onNext). */
    public DownloadConsumer(int kind, String path, UpdateInfo updateInfo, RemoteManager remote) {
        this.manager = null;
        this.updateInfo = updateInfo;
        this.remote = remote;
    }

    @Override
    public void accept(Integer percent) {
        (remote != null ? remote.progressSubject : manager.progressSubject).onNext(percent);
    }
}
