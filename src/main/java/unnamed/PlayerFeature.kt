package unnamed

/** What a player engine can do beyond playing (VlcPlayer: RECORDING). */
enum class PlayerFeature {
    RECORDING,
    RECORDING_STATIC_FILE_NAME,
}
