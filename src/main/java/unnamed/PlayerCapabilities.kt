package unnamed

/** The stream types a player engine plays and how it records (VlcPlayer names it FormatSet). */
data class PlayerCapabilities(val requestTypes: Set<RequestType>, val recordingFlags: Set<RecordingCapabilityFlags>)
