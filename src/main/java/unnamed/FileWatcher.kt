package unnamed

import android.os.FileObserver
import io.reactivex.rxjava3.disposables.Disposable

/** Written: the watch StreamRecorder keeps on its recording's file; [current] is none until a file is watched. */
class FileWatcher {
    var current: WatchedFile? = null

    /** A watched file: its observer, the subscription fed by it and the callback it tells. */
    class WatchedFile(val observer: FileObserver) {
        var disposable: Disposable? = null
        var callback: Any? = null
    }
}
