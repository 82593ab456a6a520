package unnamed

/** How a player engine records (VlcPlayer names them RecordingOption). */
enum class RecordingCapabilityFlags {
    M3U_DELAY_REQUIRED,
    DYNAMIC_OUTPUT_FILE,
}
