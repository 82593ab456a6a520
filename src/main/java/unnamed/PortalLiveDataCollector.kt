/*
 * Observes one portal's LiveData and passes every change to PortalChangeHandler, bound to the
 * fragment's view lifecycle.
 */
package unnamed

class PortalLiveDataCollector(
    private val fragment: LiveTvFragment,
    private val portalId: Long,
) {
    fun run() {
        val liveData = (fragment.portalRepository as PortalDao).observePortal(portalId)
        liveData.observe(fragment.viewLifecycleOwner, PortalChangeHandler(fragment)::invoke)
    }
}
