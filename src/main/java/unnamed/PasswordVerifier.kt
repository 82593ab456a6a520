package unnamed

/** Compares an entered password with the stored one. */
interface PasswordVerifier {
    fun verify(storedPassword: String, enteredPassword: String): Boolean
}
