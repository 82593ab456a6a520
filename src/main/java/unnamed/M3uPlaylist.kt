package unnamed

/**
 * The M3U playlist that the add/edit screen shows and changes (the binding's current line, the save's
 * model): its name, URL, XMLTV guide URL, lock and login type. [confirmed] holds the user's answer to the
 * screen's question, null until asked.
 */
class M3uPlaylist(
    override var id: Long?,
    override var name: String,
    override var url: String,
    override var locked: Boolean,
    var epgUrl: String,
    var fastLogin: Boolean,
) : PlaylistSource {
    /** A playlist signs in with no MAC. */
    override val mac: String
        get() = ""

    var confirmed: Boolean? = null
}
