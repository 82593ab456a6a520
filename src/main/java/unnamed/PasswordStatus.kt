package unnamed

/** How a password prompt ended. */
enum class PasswordStatus {
    ACCEPTED,
    CANCELED,
}
