package unnamed

/** Logs a connection's sign-in status code. */
object ResultCodes {
    @JvmStatic
    fun log(code: Int, log: qja) {
        log.a("[api-manager:base] status %d", code)
    }
}
