package unnamed

/** The live TV session's trace lines: an id or a list position looked up, through the app's logger. */
object LogUtils {
    @JvmStatic
    fun logId(id: Long, logger: AppLog.Logger) = logger.d("id %d", id)

    @JvmStatic
    fun logPosition(position: Int, logger: AppLog.Logger) = logger.d("position %d", position)

    @JvmStatic
    fun logValue(value: Int, logger: AppLog.Logger) = logger.d("value %d", value)

    @JvmStatic
    fun logCount(count: Int, log: AppLog.Companion) = log.logger.d("count %d", count)
}
