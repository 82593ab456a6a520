package unnamed

/** Options of a seek (BasePlayer passes none). */
enum class SeekFlag
