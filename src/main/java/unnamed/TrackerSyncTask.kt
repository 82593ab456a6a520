/*
 * Its run method has an empty body, so calling it does nothing.
 */
package unnamed

class TrackerSyncTask {
    suspend fun run() {
    }
}
