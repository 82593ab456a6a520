package unnamed

/** Loads a playlist's XMLTV guide from [url] through its provider: whether it loaded. */
internal suspend fun EpgLoadCoroutine(provider: XmlEpgProvider, url: String): Boolean = provider.load(url)
