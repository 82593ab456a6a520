package unnamed

import okhttp3.Response

/** What StalkerPortalProvider.checkPortal finds at a portal page: no body, or whether it declares the set-top box. */
class PortalCheckResult(
    @JvmField val index: Int,
    @JvmField val emptyBody: Boolean,
    @JvmField val isStbPage: Boolean,
    @JvmField val response: Response,
    @JvmField val code: Int,
)
