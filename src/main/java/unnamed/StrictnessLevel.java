/*
 * Three strictness levels, ordered IGNORE, WARN, STRICT, each carrying the lowercase text
 * getDescription returns, plus one shared companion object.
 */
package unnamed;

public enum StrictnessLevel {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    public static final StrictnessLevelCompanion Companion = new StrictnessLevelCompanion();
    private final String description;

    StrictnessLevel(final String str) {
        this.description = str;
    }

    public final String getDescription() {
        return this.description;
    }

}
