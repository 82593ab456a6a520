package unnamed

/** Whether the player's position is a settled one (NONE) or one a seek is moving through (SEEKING). */
enum class PositionStatus {
    NONE,
    SEEKING,
}
