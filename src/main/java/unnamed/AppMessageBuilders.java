/*
 * Static factory that returns a new EntryBuilder typed as AbstractEntryBuilder.
 */
package unnamed;

public abstract class AppMessageBuilders {
    public static AbstractEntryBuilder builder() {
        return new EntryBuilder();
    }
}
