/*
 * Enumerates four list modes and exposes one shared ListModeCompanion instance.
 */
package unnamed;

public enum ListMode {
    AUTO,
    MULTI_CHANNEL,
    PAGED_LIST,
    FULL_LIST;

    public static final ListModeCompanion Companion = new ListModeCompanion();

    private ListMode() {
    }
}
