package unnamed

import android.content.Context

/** Opens a page of the main app (DeferredAction3 kind 1): the context it starts from and the app's component. */
class PageOpener(@JvmField val context: Context, @JvmField val settings: TargetAppConfig)
