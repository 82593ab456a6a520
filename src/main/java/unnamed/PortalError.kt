package unnamed

/** The connection error under the name PortalError: CoroutineScopeHolder. */
typealias PortalError = CoroutineScopeHolder
