package unnamed

/**
 * Returns null without initializing anything when no current API is set.
 */
private suspend fun PlaylistCountLoader(resolver: ApiResolver): Int? = resolver.apiOrNull
    ?.runInitialization()
