package unnamed

/** Something that holds resources until it is released (an API manager, a player listener). */
interface BaseStream {
    /** Frees what is held; nothing by default. */
    fun release() {}
}
