package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/** The download's percent done goes to the progress screen (progressSubject). */
public final class DownloadConsumer implements Consumer<Integer> {
    public final UpdateManager manager;
    public final UpdateInfo updateInfo;

    public DownloadConsumer(UpdateManager manager, UpdateInfo updateInfo) {
        this.manager = manager;
        this.updateInfo = updateInfo;
    }

    @Override
    public void accept(Integer percent) {
        manager.progressSubject.onNext(percent);
    }
}
