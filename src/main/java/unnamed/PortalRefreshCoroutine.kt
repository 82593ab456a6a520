/*
 * Refreshing a portal clears its cached EPG data through epgDataManager.
 */
package unnamed

suspend fun PortalRepositoryImpl.refreshPortal(portalId: Long) {
        epgDataManager.clearCache(portalId)
    }
