package unnamed;

/** A stored settings entry (its row in entry), which MultiFunction kinds 17 and 24 map to a SettingsEntry. */
public final class SettingsEntryRecord {
    public final SettingsEntry entry;

    public SettingsEntryRecord(SettingsEntry entry) {
        this.entry = entry;
    }
}
