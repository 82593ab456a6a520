package unnamed

/** A pattern the backup file list matches file names with. */
class RegexReplacer(pattern: String) {
    val regex = Regex(pattern)
}
