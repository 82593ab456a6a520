package unnamed

/**
 * The date layouts a JSON date field may come in (VodInfo's releaseDate, lastModified, added), tried in order by
 * LocalDateDeserializer; a pattern's [Flag]s fill the parts its layout lacks (a bare year: month and day 1; a plain
 * date: midnight).
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonDateFormat(val patterns: Array<Pattern>) {
    annotation class Pattern(val value: String, val flags: Array<Flag> = [])

    enum class Flag { DEFAULT_MONTH, DEFAULT_DAY, DEFAULT_HOURS, DEFAULT_MINUTES, DEFAULT_SECONDS }
}
