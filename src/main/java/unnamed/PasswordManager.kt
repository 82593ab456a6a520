package unnamed

/** Guards locked channels and categories behind the parental password. */
interface PasswordManager : KeyMapper3, PasswordVerifier {
    /**
     * Passes true to [callback] when [channel] may be played: at once when it is not [locked] or the
     * password was already entered, else after the user answers the password prompt.
     */
    fun check(channel: Any?, locked: Boolean, flags: Set<PasswordLockFlags>, callback: (Boolean) -> Unit)

    /** Locks again: the next locked channel asks for the password. */
    fun reset()

    /** Same as [reset], for screens that are entered anew. */
    fun refresh()
}
