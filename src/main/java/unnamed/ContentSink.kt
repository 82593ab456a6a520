package unnamed

/** What the VOD collectors of one playlist load share: the movie categories and how many VOD entries there were. */
class ContentSink {
    @JvmField val categoryStore = CategoryStore()
    @JvmField var count = 0
}
