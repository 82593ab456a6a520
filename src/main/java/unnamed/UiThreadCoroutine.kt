/*
 * Calls bind() through runOnUiThread, which runs it at once on the UI thread or posts it there.
 */
package unnamed

suspend fun BaseBrowseActivity.runOnUiThreadCoroutine() {
    runOnUiThread {
        bind()
    }
}
