package unnamed;

/**
 * One card of the connection grid: a stored connection (id above 0) or the section's "add" card
 * (id -1), as ConnectionListMapper makes them from the portals rows.
 */
public final class LineModel {
    public final long id;
    public final String name;
    public final String url;
    public final String expirationDate;
    /** The connection the app is signed in to now. */
    public final boolean active;
    /** The portal's MAC (on the portals tab's add card: the MAC prefix new portals get). */
    public final String macAddress;
    public final ConnectionSection type;
    public final boolean locked;

    /** What the card shows: name, URL, the expiration date, the "current" badge. */
    public final String title;
    public final String subtitle;
    public final String date;
    public final boolean visible;
    /** The expiration date (as ConnectionListMapper writes it) has passed. */
    public final boolean expired;

    public LineModel(long id, String name, String url, String expirationDate, boolean active, String macAddress,
                     ConnectionSection type, boolean locked) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.expirationDate = expirationDate;
        this.active = active;
        this.macAddress = macAddress;
        this.type = type;
        this.locked = locked;
        this.title = name;
        this.subtitle = url;
        this.date = expirationDate;
        this.visible = active;
        this.expired = hasExpired(expirationDate);
    }

    private static boolean hasExpired(String date) {
        try {
            return java.time.LocalDateTime.parse(date, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                    .isBefore(java.time.LocalDateTime.now());
        } catch (RuntimeException e) {
            // "Unlimited", "N/A" and the add card's empty date never expire.
            return false;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LineModel)) return false;
        LineModel m = (LineModel) o;
        return id == m.id && active == m.active && locked == m.locked && type == m.type
                && java.util.Objects.equals(name, m.name) && java.util.Objects.equals(url, m.url)
                && java.util.Objects.equals(expirationDate, m.expirationDate) && java.util.Objects.equals(macAddress, m.macAddress);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, url, expirationDate, active, macAddress, type, locked);
    }

    @Override
    public String toString() {
        return "LineModel(id=" + id + ", name=" + name + ", type=" + type + ")";
    }
}
