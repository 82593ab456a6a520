package unnamed

/** Loads a playlist's XMLTV guide through its provider (which reads the connection's feed, [url]): whether it loaded. */
internal suspend fun EpgLoadCoroutine(provider: XmlEpgProvider, url: String): Boolean = provider.load()
