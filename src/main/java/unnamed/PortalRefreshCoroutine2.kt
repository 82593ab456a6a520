/*
 * Reloads the given portal in this fragment by delegating to loadPortal.
 */
package unnamed

suspend fun EpgFragment.refreshPortal(portal: Portal) {
    loadPortal(portal)
}
