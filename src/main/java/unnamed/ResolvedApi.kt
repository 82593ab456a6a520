package unnamed

import android.net.Uri

/** A connection kind that answered for a server: its key and resolver, the probed URI and the server's answer. */
class ResolvedApi(@JvmField val key: ApiKey, @JvmField val handler: PlayerSourceResolver, @JvmField val uri: Uri, @JvmField val meta: PortalInfo)
