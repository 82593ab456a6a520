package unnamed

/**
 * Reads a portal's movie name: its last year (1900-2099, bracketed or not) is the year; bracketed tags and the
 * server's excluded words go; "Title / Original title" gives both titles.
 */
class MovieNameParserImpl : MovieNameParser {
    override fun parse(name: String, excludedWords: Set<String>): ParsedName {
        val year = YEAR.findAll(name).lastOrNull()
        val rest = TAG.replace(if (year != null) name.removeRange(year.range) else name, " ")
        val words = excludedWords.map { it.lowercase() }.toSet()
        val titles = rest.split('/').map { part ->
            part.split(' ').filter { it.isNotBlank() && it.lowercase() !in words }.joinToString(" ").trim(' ', '-', '.', ',', ':')
        }.filter { it.isNotEmpty() }
        return ParsedName(titles.firstOrNull() ?: name.trim(), titles.getOrNull(1), year?.groupValues?.get(1)?.toInt())
    }

    private companion object {
        val YEAR = Regex("""[(\[]?\b((?:19|20)\d\d)\b[)\]]?""")
        val TAG = Regex("""\[[^]]*]|\([^)]*\)""")
    }
}
