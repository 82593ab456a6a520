package unnamed;

/** The companion object of StrictnessLevel; nothing calls members on it. */
public final class StrictnessLevelCompanion {
}
