package unnamed

/**
 * Clears cached EPG data for one portal. Throws unless given an EpgLoader.
 */
suspend fun epgPortalCoroutine(
    epgDataManager: EpgDataManager,
    portalId: Long
) {
    (epgDataManager as EpgLoader).clearCache(portalId)
}
