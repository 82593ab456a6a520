/*
 * Constants only, with no behaviour of their own: ten EXTRACT rules and five REMOVE rules, whose
 * effects are decided wherever a constant is matched.
 */
package unnamed;

/**
  * Rules for extracting and cleaning metadata from filenames.
 */

public enum FilenameRule
{
    EXTRACT_SPACED_YEAR,
    EXTRACT_DASHED_YEAR,
    EXTRACT_BRACKETS_YEAR,
    EXTRACT_LANGUAGE,
    EXTRACT_FORMAT_4K,
    EXTRACT_DATE,
    EXTRACT_SEASON_NUMBER,
    EXTRACT_CATEGORY_OR_LANGUAGE_PREFIX,
    EXTRACT_CATEGORY_BARS_PREFIX,
    EXTRACT_AUDIO_CC_SUFFIX,
    REMOVE_VERTICAL_LINE,
    REMOVE_EXTRA_INFO_IN_BRACKETS,
    REMOVE_RANDOM_WORDS,
    REMOVE_DOUBLE_VERTICAL_LINES_EXTRACTOR,
    REMOVE_COMPANY_NAME
}
