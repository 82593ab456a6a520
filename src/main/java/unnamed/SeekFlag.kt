package unnamed

/** Options of a seek (BasePlayer passes none): an INSTANT seek goes straight to the seek state. */
enum class SeekFlag {
    INSTANT,
}
