package unnamed;

/**
 * The kind of part a TitleRegexParser splits off a title.
 */
public enum TitlePartType {
    IGNORED_PREFIX,
    IGNORED_SUFFIX,
    COMPANY_NAME,
    YEAR,
    SEASON,
    LANGUAGE,
    FORMAT,
    DATE
}
