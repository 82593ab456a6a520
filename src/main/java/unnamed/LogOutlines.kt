package unnamed

/** A value written to the app log at debug level. */
object LogOutlines {
    @JvmStatic
    fun logValue(value: Any?, logger: AppLog.Logger) {
        logger.d(value.toString())
    }
}
