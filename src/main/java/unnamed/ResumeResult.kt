package unnamed

import android.os.Bundle

/**
 * A connection's status event, as the API managers dispatch it on their event flow: the portal,
 * its status code (progress steps, sign-in results; -1 is an error, carried by [holder]).
 * The VOD resume dialog's answer is [ResumeChoice].
 */
class ResumeResult @JvmOverloads constructor(
    @JvmField val portalId: Long,
    @JvmField val code: Int,
    @JvmField val extras: Bundle? = null,
    @JvmField val holder: PortalError? = null,
)
