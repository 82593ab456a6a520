package unnamed

/**
 * Clears cached EPG data for one portal. Throws unless given a DefaultEpgDataManager.
 */
suspend fun epgPortalCoroutine(
    epgDataManager: EpgDataManager,
    portalId: Long
) {
    (epgDataManager as DefaultEpgDataManager).clearCache(portalId)
}
