package unnamed

/** What a server answers a connection kind's probe: whether the kind serves it, and the signed-in URL ([value]). */
data class PortalInfo(val isSupported: Boolean, @JvmField val value: String?)
