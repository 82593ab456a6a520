package unnamed;

/** A settings entry as MultiFunction kinds 17 and 24 copy it out of its stored record. */
public final class SettingsEntry {
    public final long id;
    public final String label;
    public final long timestamp;
    public final int status;
    public final String name;
    public final String detail;
    public final String note;

    public SettingsEntry(long id, String label, long timestamp, int status, String name, String detail, String note) {
        this.id = id;
        this.label = label;
        this.timestamp = timestamp;
        this.status = status;
        this.name = name;
        this.detail = detail;
        this.note = note;
    }
}
