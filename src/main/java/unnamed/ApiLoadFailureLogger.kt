package unnamed

// Logs an API that could not be loaded.
suspend fun ApiLoadFailureLogger(holder: PortalError) {
    // The holder appears in the message through its string form.
    AppLog.logger.log("Cannot load API: %s", holder)
}
