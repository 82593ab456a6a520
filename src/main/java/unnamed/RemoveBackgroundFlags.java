/*
 * Sets up one boolean flag, default false, and one long flag, default 0, through a builder when
 * the class loads; only the boolean flag is kept in a field.
 */
package unnamed;

public final class RemoveBackgroundFlags implements FlagsHolder2 {

    public static final BooleanFlag removeBackgroundClientFlag;

    static {
        FlagBuilder flagBuilder = new FlagBuilder(UriProvider.getUri(), true, true);
        removeBackgroundClientFlag = flagBuilder.booleanFlag("measurement.remove_app_background.client", false);
        flagBuilder.longFlag(0L, "measurement.id.remove_app_background.client");
    }
}
