package unnamed

/**
 * A channel of the XMLTV feed as FetchChannelsAction finds it: its feed id and the programmes the listing still
 * caches for it (null once they were written to disk). Its [url] is the id, which names the channel's cache file.
 */
class ChannelGroup(val id: String?, val programs: ArrayList<Program>?) {
    val url: String?
        get() = id
}
