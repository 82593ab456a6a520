package unnamed

/** Options of one password request. */
enum class PasswordLockFlags {
    /** Ask again even when the user canceled the last prompt. */
    FORCE_ASK_IF_CANCELED,
}
