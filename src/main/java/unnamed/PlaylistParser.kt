package unnamed

import java.io.BufferedReader
import java.io.InputStream
import kotlinx.coroutines.flow.flow

/**
 * Reads an M3U playlist: a first line #EXTM3U, then for each entry an #EXTINF:duration attributes,title
 * line and the entry's URL on the next line that is not a comment. Other #-lines are skipped; an entry
 * whose URL is missing is dropped. Input that does not start with #EXTM3U is refused.
 */
class PlaylistParser {

    fun parse(input: InputStream): Flow2<M3uTrack> = flow {
        input.bufferedReader(Charsets.UTF_8).use { reader ->
            val header = reader.firstLine()
            if (header == null || !header.startsWith("#EXTM3U")) {
                throw PlaylistLoadException("Not an M3U playlist")
            }
            var info: TrackAttributes? = null
            while (true) {
                val line = reader.readLine()?.trim() ?: break
                when {
                    line.isEmpty() -> Unit
                    line.startsWith("#EXTINF:") -> info = parseInfo(line.substring(8))
                    line.startsWith("#") -> Unit
                    else -> {
                        emit(M3uTrack(line, info ?: TrackAttributes(-1, line, emptyMap())))
                        info = null
                    }
                }
            }
        }
    }

    private fun BufferedReader.firstLine(): String? {
        while (true) {
            val line = readLine() ?: return null
            val text = line.trim().removePrefix("\uFEFF")
            if (text.isNotEmpty()) return text
        }
    }

    /** Parses `-1 tvg-id="x" group-title="News",World News`: quoted values may hold commas. */
    fun parseInfo(text: String): TrackAttributes {
        var i = 0
        while (i < text.length && (text[i] == '-' || text[i].isDigit())) i++
        val duration = text.substring(0, i).toIntOrNull() ?: -1
        val values = LinkedHashMap<String, String>()
        while (i < text.length) {
            val c = text[i]
            if (c == ',') {
                return TrackAttributes(duration, text.substring(i + 1).trim(), values)
            }
            if (c.isWhitespace()) {
                i++
                continue
            }
            val eq = text.indexOf('=', i)
            if (eq < 0) break
            val key = text.substring(i, eq).trim()
            if (eq + 1 < text.length && text[eq + 1] == '"') {
                val end = text.indexOf('"', eq + 2)
                if (end < 0) break
                values[key.lowercase()] = text.substring(eq + 2, end)
                i = end + 1
            } else {
                var end = eq + 1
                while (end < text.length && !text[end].isWhitespace() && text[end] != ',') end++
                values[key.lowercase()] = text.substring(eq + 1, end)
                i = end
            }
        }
        val comma = text.lastIndexOf(',')
        return TrackAttributes(duration, if (comma >= 0) text.substring(comma + 1).trim() else "", values)
    }
}
