package unnamed

/**
 * Auto shut-off delay. [value] is the delay in milliseconds, as the settings row stores it in
 * auto_shut_off; NEVER is Int.MAX_VALUE, the column's default. The debug entries are the ones under
 * an hour.
 */
enum class DelayOption(val value: Int) {
    NEVER(Int.MAX_VALUE),
    AFTER_1_HOUR(3_600_000),
    AFTER_2_HOURS(7_200_000),
    AFTER_3_HOURS(10_800_000),
    AFTER_4_HOURS(14_400_000),
    AFTER_5_HOURS(18_000_000),
    AFTER_8_HOURS(28_800_000),
    AFTER_10_HOURS(36_000_000),
    AFTER_2_MINUTES_DEBUG(120_000),
    AFTER_5_MINUTES_DEBUG(300_000),
    AFTER_10_MINUTES_DEBUG(600_000),
    AFTER_20_MINUTES_DEBUG(1_200_000);

    val millis: Int get() = value

    fun toMillis(): Long = value.toLong()
}
