/*
 * Holds a name, its ValueProvider owner and a mutable pending entry, with one PerfLogger for the
 * class.
 */
package unnamed;

public final class SessionHolder {
    public static final PerfLogger logger = PerfLogger.getInstance();
    public final ValueProvider owner;

    public final String name;

    public PendingEntry pending;

    public SessionHolder(ValueProvider owner, String str) {
        this.name = str;
        this.owner = owner;
    }
}
