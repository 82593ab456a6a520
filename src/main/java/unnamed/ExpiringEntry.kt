package unnamed

import java.time.Instant

/** Written (no first-commit file): an entry that ExpiryCheckFlowCollector passes on until [expiresAt]. */
interface ExpiringEntry {
    val expiresAt: Instant
}
