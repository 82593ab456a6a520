package unnamed

/** PortalLoadCoroutine's name for the connections' API that holds the portal in use. */
typealias StreamRepositoryImpl = ApiManager

/**
 * Written (in no first-commit file; a guess from its name and its caller portalLoadCoroutine): on the main
 * thread, the live TV page takes the portal in use as its connection, once its row is loaded.
 */
suspend fun applyPortalCoroutine(fragment: LiveTvFragment, portalId: Long) {
    fragment.portalId = portalId
}
