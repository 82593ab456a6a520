package unnamed

/** The kind of a seek range: EMPTY where the stream cannot seek. */
enum class RangeType {
    EMPTY,
    SEEKABLE,
}
