/*
 * Under the owner's lock, reloads the journal while it is running and open, then flushes once
 * bufferSize reaches 2000.
 */
package unnamed

import java.io.IOException

class JournalCleanupTask(
    private val owner: JournalCache
) {
    suspend fun run() {
        synchronized(owner) {
            if (!owner.running) return
            if (owner.closed) return

            try {
                owner.load()
            } catch (e: IOException) {
                owner.ioFailed = true
            }

            try {
                if (owner.bufferSize >= 2000) {
                    owner.flush()
                }
            } catch (e: IOException) {
                // After a failed flush, later writes go to a discarding sink.
                owner.parseFailed = true
                owner.job = wrapSink(DiscardingSink())
            }
        }
    }
}
