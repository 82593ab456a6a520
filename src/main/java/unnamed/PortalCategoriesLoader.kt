/*
 * Deferred call that loads censored channels for one portal and its categories, passing on the
 * time the request started.
 */
package unnamed

import java.time.Instant

class PortalCategoriesLoader(
    private val liveTvSyncer: LiveTvSyncer,
    private val portalId: Long,
    private val categories: List<Category>,
    private val requestStartedAt: Instant
) {

    suspend operator fun invoke() {
        liveTvSyncer.loadCensoredChannels(portalId, categories, requestStartedAt)
    }

}
