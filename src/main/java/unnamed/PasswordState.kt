package unnamed

/** Where the parental password stands for the content being shown. */
enum class PasswordState {
    /** Not entered yet: locked content asks for it. */
    LOCKED,
    /** Entered correctly: locked content plays until the manager is reset. */
    UNLOCKED,
    /** The last prompt was canceled: locked content is refused without asking, unless forced. */
    CANCELED,
}
