/*
 * Calls togglePvrRecording on the given EpgFragment when run.
 */
package unnamed

class ScreenRefreshCoroutine(private val fragment: EpgFragment) {
    suspend fun run() {
        fragment.togglePvrRecording()
    }
}
