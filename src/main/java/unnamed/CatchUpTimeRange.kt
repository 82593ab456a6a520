package unnamed

import java.time.Instant

/**
 * The archive range of a past programme a catch-up request asks for: its start and end and the
 * portal's archive command for it ([cmd], null when the guide gave none). CatchUpRepository falls
 * back to it when the portal's guide has no programme at the asked start.
 */
data class CatchUpTimeRange(val start: Instant?, val end: Instant?, val cmd: String?)
