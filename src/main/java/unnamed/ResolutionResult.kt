package unnamed

import android.net.Uri

/** One connection kind's probe of a server URI: its helper entry, the URI it answered for, and the failure if any. */
class ResolutionResult(@JvmField val entry: Map.Entry<*, *>, @JvmField val uri: Uri?, @JvmField val error: Throwable?)
