/*
 * Stops one unit of work held by the controller reached through processor. stopInForeground
 * chooses between two modes, and both end with the same final logging.
 */
package unnamed;

import java.util.Set;

public final class StopWorkRunnable implements Runnable {
    static {
        Logger2.tagWith("StopWorkRunnable");
    }
    public final WorkManagerHolder processor;
    public final WorkGenerationalId workSpecId;
    public final boolean stopInForeground;

    public StopWorkRunnable(WorkManagerHolder processor, WorkGenerationalId workSpecId, boolean z) {
        this.processor = processor;
        this.workSpecId = workSpecId;
        this.stopInForeground = z;
    }

    @Override
    public final void run() {
        WorkGenerationalId generationalId = this.workSpecId;
        stop:
        {
            // Foreground mode removes the work by spec id alone, with no generation check. It
            // clears the stop-id entry only if a work was found.
            if (this.stopInForeground) {
                DownloadController downloadController = this.processor.downloadController;
                downloadController.getClass();
                String str = generationalId.workSpec.id;
                WorkerWrapper workerWrapper;
                synchronized (downloadController.lock) {
                    Logger2.get().getClass();
                    workerWrapper = (WorkerWrapper) downloadController.foregroundWorks.remove(str);
                    if (workerWrapper != null) {
                        downloadController.stopIds.remove(str);
                    }
                }
                // Runs after the lock is released, so the controller lock is not held while the
                // worker stops. workerWrapper is null here when nothing was registered under the
                // id.
                DownloadController.stopWorker(workerWrapper);
            } else {
                DownloadController downloadController2 = this.processor.downloadController;
                downloadController2.getClass();
                String str2 = generationalId.workSpec.id;
                WorkerWrapper workerWrapper2;
                // Normal mode stops the running work only if stopIds for this spec id contains
                // this exact generational id. A request for another generation leaves the running
                // work untouched.
                synchronized (downloadController2.lock) {
                    workerWrapper2 = (WorkerWrapper) downloadController2.runningWorks.get(str2);
                    if (workerWrapper2 == null) {
                        Logger2.get().getClass();
                        // Leaves both the synchronized block and the labelled block, skipping
                        // stopWorker and going straight to the final logging.
                        break stop;
                    }
                    Set set = (Set) downloadController2.stopIds.get(str2);
                    if (set == null || !set.contains(generationalId)) {
                        break stop;
                    }
                    Logger2.get().getClass();
                    downloadController2.stopIds.remove(str2);
                    downloadController2.runningWorks.remove(str2);
                }
                DownloadController.stopWorker(workerWrapper2);
            }
        }
        Logger2 logger2 = Logger2.get();
        String str3 = this.workSpecId.workSpec.id;
        logger2.getClass();
    }
}
