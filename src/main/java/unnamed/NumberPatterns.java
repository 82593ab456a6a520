package unnamed;

/** The check Kotlin's toDoubleOrNull makes before Double.parseDouble, under the name RatingParser calls. */
public enum NumberPatterns {
    DECIMAL;

    public boolean matches(String value) {
        return kotlin.text.StringsKt.toDoubleOrNull(value) != null;
    }
}
