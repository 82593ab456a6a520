package unnamed

/** A media list adapter whose rows hand their key presses (HolderKeyListener) to [keyHandler], read at each press. */
abstract class MediaListAdapter {
    @JvmField
    var keyHandler: KeyHandler? = null
}
