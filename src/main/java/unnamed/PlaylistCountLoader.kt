package unnamed

/**
 * Returns null without initializing anything when no current API is set.
 */
private suspend fun PlaylistCountLoader(resolver: ApiResolver): Int? = resolver.apiOrNull
    ?.runInitialization()

/** The API's initialization, as a connection's is: its sign-in (StreamCapabilities.authenticate), the status code or null. */
private suspend fun MovieRepository2.runInitialization(): Int? = (this as? StreamCapabilities)?.authenticate()
