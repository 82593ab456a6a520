package unnamed

/** What the password prompt needs from the password manager: checking what the user typed. */
interface KeyMapper3 {
    /** Checks [password] against the stored parental password and passes the outcome to [callback]. */
    suspend fun checkPassword(password: String, callback: (Boolean) -> Unit)
}
