/*
 * Enumerates download states, each paired with a lowercase string that getValue returns.
 */
package unnamed;

public enum DownloadStatus {
    NONE("none"),
    PENDING("pending"),
    RUNNING("running"),
    PAUSED("paused"),
    SUCCESSFUL("successful"),
    FAILED("failed"),
    CANCELLED("cancelled");

    public static final EnumCompanion Companion;
    private final String value;

    public final String getValue() {
        return this.value;
    }

    private DownloadStatus(String value) {
        this.value = value;
    }

    static {
        // Enum statics are initialized after all constants, so Companion is still null while the
        // constructors run.
        Companion = new EnumCompanion();
    }
}
