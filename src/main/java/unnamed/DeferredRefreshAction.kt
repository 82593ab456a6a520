/*
 * Triggers a refresh of the M3U file list adapter when run.
 */
package unnamed

class DeferredRefreshAction(private val adapter: M3uFileListAdapter) {

    fun run() {
        adapter.refresh()
    }
}
