/*
 * A Room invalidation observer with two behaviours, chosen by the constructor that built it. Kind
 * 0 holds a ServiceConnector and forwards the invalidated table names over its session. Kind 1
 * holds an a29 and runs its invalidationRunnable on the main thread. onInvalidated casts owner
 * back by kind, so kind and owner must stay paired.
 */
package unnamed

import android.os.RemoteException
import androidx.room.InvalidationTracker

class TableInvalidationObserver : InvalidationTracker.Observer {
    @JvmField
    val kind: Int

    @JvmField
    val owner: Any

    constructor(owner: ServiceConnector, tables: Array<String>) : super(tables) {
        kind = 0
        this.owner = owner
    }

    constructor(tables: Array<String>, owner: a29) : super(tables) {
        kind = 1
        this.owner = owner
    }

    /**
     * This is true only for kind 0.
     */
    override fun a(): Boolean =
        when (kind) {
            0 -> true
            else -> false
        }

    override fun onInvalidated(tables: Set<String>) {
        when (kind) {
            0 -> {
                val c = owner as ServiceConnector
                // Nothing is sent while the connected flag is set. A null session also sends
                // nothing, and a RemoteException from the call is swallowed.
                if (c.connected.get()) return
                try {
                    val session = c.session
                    if (session != null) {
                        session.broadcastInvalidation(
                            c.connectionState, tables.toTypedArray()
                        )
                    }
                } catch (ignored: RemoteException) {
                }
            }

            else -> {
                // Runs the invalidation on the main thread
                val executor = MainThreadExecutor.getInstance()
                val runnable = (owner as a29).invalidationRunnable
                // The runnable runs inline on the main thread; from any other thread it is posted
                // there.
                if (executor.isMainThread()) {
                    runnable.run()
                } else {
                    executor.postToMainThread(runnable)
                }
            }
        }
    }
}
