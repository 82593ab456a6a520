package unnamed

import java.io.IOException
import java.io.InputStream
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Reads an XMLTV feed (<tv> with <channel id> / <display-name> and <programme start stop
 * channel> / <title> / <desc>) from the provider's source into a [ChannelListing]. A programme
 * without a channel, or whose start or stop can't be read, or that does not end after it starts,
 * is skipped; a document that is not well-formed XML fails the whole load with an IOException.
 */
class StreamingLinesLoader(private val source: LoaderSource?) {

    @Throws(IOException::class)
    fun download(url: String): ChannelListing {
        val source = source ?: throw IOException("XML EPG source not set")
        return source.open(url).use { parse(it) }
    }

    companion object {
        private val TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
        private val OFFSET = DateTimeFormatter.ofPattern("Z")

        @JvmStatic
        @Throws(IOException::class)
        fun parse(input: InputStream): ChannelListing {
            val names = LinkedHashMap<String, String>()
            val programs = HashMap<String, ArrayList<Program>>()
            try {
                val parser = XmlPullParserFactory.newInstance().newPullParser()
                parser.setInput(input, null)
                var event = parser.eventType
                while (event != XmlPullParser.END_DOCUMENT) {
                    if (event == XmlPullParser.START_TAG) {
                        when (parser.name) {
                            "channel" -> readChannel(parser, names)
                            "programme" -> readProgramme(parser)?.let {
                                programs.getOrPut(it.channelId) { ArrayList() }.add(it)
                            }
                        }
                    }
                    event = parser.next()
                }
            } catch (e: XmlPullParserException) {
                throw IOException("Broken XMLTV document: ${e.message}", e)
            }
            // Channels that only appear in programmes are listed under their id.
            for (channelId in programs.keys) names.putIfAbsent(channelId, channelId)
            return ChannelListing(names, ListingLambda(29), true, programs)
        }

        private fun readChannel(parser: XmlPullParser, names: MutableMap<String, String>) {
            val id = parser.getAttributeValue(null, "id")
            val depth = parser.depth
            var name: String? = null
            while (!(parser.next() == XmlPullParser.END_TAG && parser.depth == depth)) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == "display-name" && name == null) {
                    name = parser.nextText().trim()
                }
            }
            if (!id.isNullOrEmpty()) names[id] = if (name.isNullOrEmpty()) id else name
        }

        private fun readProgramme(parser: XmlPullParser): Program? {
            val channelId = parser.getAttributeValue(null, "channel")
            val start = parseTime(parser.getAttributeValue(null, "start"))
            val stop = parseTime(parser.getAttributeValue(null, "stop"))
            val depth = parser.depth
            var title: String? = null
            var description: String? = null
            while (!(parser.next() == XmlPullParser.END_TAG && parser.depth == depth)) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                when (parser.name) {
                    "title" -> if (title == null) title = parser.nextText().trim()
                    "desc" -> if (description == null) description = parser.nextText().trim()
                }
            }
            if (channelId.isNullOrEmpty() || start == null || stop == null || stop <= start) {
                Log2.logger.debug("Skipping XMLTV programme %s on channel %s", title, channelId)
                return null
            }
            return Program(channelId, channelId.hashCode().toLong(), title ?: "", start, stop, description ?: "")
        }

        /** "20261216083000 +0100" gives the epoch milliseconds; without an offset the time is UTC. */
        @JvmStatic
        fun parseTime(value: String?): Long? {
            if (value == null) return null
            val text = value.trim()
            if (text.length < 14) return null
            return try {
                val local = LocalDateTime.parse(text.substring(0, 14), TIME)
                val zone = text.substring(14).trim()
                val offset = if (zone.isEmpty()) ZoneOffset.UTC else ZoneOffset.from(OFFSET.parse(zone))
                local.toInstant(offset).toEpochMilli()
            } catch (e: DateTimeParseException) {
                null
            }
        }
    }
}
