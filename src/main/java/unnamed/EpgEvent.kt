package unnamed

/** What the EPG store tells its listeners through [EpgDataManager.updates]. */
enum class EpgEvent {
    EPG_UPDATED,
}
