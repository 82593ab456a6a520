package unnamed

/** Second name of the app's dispatchers (CoroutineDispatchers.IO, .background, ...): AppDispatchers. */
typealias CoroutineDispatchers = AppDispatchers
