/*
 * Declares a runtime-visible annotation for fields and parameters that holds a list of date
 * pattern rules, each with a pattern string, a DateType and default-field flags.
 */
package unnamed

/**
 * DatePattern annotation
 *
 * Used to map values to representing Date objects
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class DatePattern(val patterns: Array<DatePattern.DatePatternRule> = []) {

    enum class DateDefaultField {
        DEFAULT_YEAR,
        DEFAULT_MONTH,
        DEFAULT_DAY,
        DEFAULT_HOURS,
        DEFAULT_MINUTES,
        DEFAULT_SECONDS
    }

    /**
     * A rule needs only its value; it defaults to DATE_TIME with no flags.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.FIELD)
    annotation class DatePatternRule(val flags: Array<DatePattern.DateDefaultField> = [], val type: DatePattern.DateType = DatePattern.DateType.DATE_TIME, val value: String)

    enum class DateType {
        NOT_SET,
        DATE,
        DATE_TIME
    }
}
