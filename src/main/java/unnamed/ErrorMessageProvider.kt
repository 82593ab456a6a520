package unnamed

/** Gives the string resource of the message a player error shows (BasePlayer's toast). */
interface ErrorMessageProvider {
    fun resolveErrorMessage(error: PlayerError, flags: Set<PlayerErrorMessageFlags>): Int
}
