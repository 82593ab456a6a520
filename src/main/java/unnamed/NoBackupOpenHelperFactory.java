/*
 * Builds database open helpers that always target the no-backup directory, using the context held
 * by the factory rather than one from the incoming configuration.
 */
package unnamed;

import android.content.Context;

/**
 * Creates open helpers whose configuration uses the no backup directory.
 */
public final class NoBackupOpenHelperFactory implements OpenHelperFactory {
    public final Context appContext;

    public NoBackupOpenHelperFactory(final Context context) {
        this.appContext = context;
    }

    @Override
    public final OpenHelper create(final OpenHelperConfiguration configuration) {
        final Context context = this.appContext;
        Intrinsics2.checkParameterNotNull(context, "$context");
        final String name = configuration.name;
        final OpenHelperCallback callback = configuration.callback;
        Intrinsics2.checkParameterNotNull(callback, "callback");
        // A null or empty name fails with IllegalArgumentException before any helper is built.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // The configuration is rebuilt with both boolean flags true, and the incoming
        // configuration contributes only its name and callback.
        final OpenHelperConfiguration noBackupConfiguration = new OpenHelperConfiguration(context, name, callback, true, true);
        return new FrameworkOpenHelper(noBackupConfiguration.context, noBackupConfiguration.name, noBackupConfiguration.callback, noBackupConfiguration.useNoBackupDirectory, noBackupConfiguration.allowDataLossOnRecovery);
    }
}
