package unnamed

/** What an EPG provider offers: the whole guide at once, and refreshing on a schedule. */
enum class EpgProviderFeatures {
    FULL_EPG,
    PERIODIC_UPDATING,
}
