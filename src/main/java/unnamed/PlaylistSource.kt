package unnamed

/**
 * What the add/edit screens of a connection show and change: the stored connection's id (null until it
 * is saved), its name, URL, lock and MAC. [PortalModel] (MAC portal), [Playlist] (streaming line) and the
 * M3U playlist's model are its kinds.
 */
interface PlaylistSource {
    var id: Long?
    var name: String
    var url: String
    var locked: Boolean
    val mac: String
}
