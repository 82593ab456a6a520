package unnamed

/** Why a timeshift buffer could not be set up; ExoPlayerAdapter shows one message per [type]. */
class TimeshiftError(val type: TimeshiftErrorType) : Exception("timeshift: $type")

/** The order is the order of ExoPlayerAdapter's messages: cache dir, space, configuration, storage. */
enum class TimeshiftErrorType {
    DIRECTORY_NOT_AVAILABLE,
    NOT_ENOUGH_SPACE,
    WRONG_CONFIGURATION,
    STORAGE_NOT_SELECTED,
}
