package unnamed;

import io.reactivex.rxjava3.functions.Action;

import java.io.File;

/** The download ended: the update is installed from the saved file. */
public final class DownloadFunction implements Action {
    public final UpdateManager manager;
    public final UpdateInfo updateInfo;
    public final File file;

    public DownloadFunction(UpdateManager manager, UpdateInfo updateInfo, File file) {
        this.manager = manager;
        this.updateInfo = updateInfo;
        this.file = file;
    }

    @Override
    public void run() throws Exception {
        updateInfo.fileName = file.getName();
        manager.installUpdate(updateInfo);
    }
}
