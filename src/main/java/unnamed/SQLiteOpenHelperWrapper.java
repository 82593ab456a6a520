/*
 * Implements SupportSQLiteOpenHelper by putting off creation of a DelegateOpenHelper into a
 * synchronized lazy value built by DatabaseHelperFactory from this wrapper. getWritableDatabase
 * forces the helper to be created, whereas close and setWriteAheadLoggingEnabled only act on a
 * helper that already exists. The write-ahead-logging choice is also stored in
 * writeAheadLoggingEnabled whether or not a helper exists.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public final class SQLiteOpenHelperWrapper implements SupportSQLiteOpenHelper {
    public final Context context;
    public final String name;
    public final ConflictPolicy callback;
    public final SynchronizedLazy lazyDelegate;
    public final boolean useNoBackup;

    public final boolean dataLossAllowed;

    public SQLiteOpenHelperWrapper(Context context, String name, ConflictPolicy callback, boolean
            useNoBackup, boolean dataLossAllowed) {
        // context and callback must be non-null; name is not checked here.
        Intrinsics2.checkNotNullParameter(context, "context");
        Intrinsics2.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;

        this.callback = callback;
        this.useNoBackup = useNoBackup;
        this.dataLossAllowed = dataLossAllowed;
        // Only the factory is stored here, so no database work happens at construction.
        this.lazyDelegate = SharedUtils.lazy(new DatabaseHelperFactory(this));
    }

    @Override
    public final void close() {
        SynchronizedLazy lazy = this.lazyDelegate;
        // Closing before any database was requested does nothing, instead of creating a helper
        // only to close it.
        if (lazy.isInitialized()) {
            DelegateOpenHelper openHelper = (DelegateOpenHelper) lazy.getValue();
            openHelper.close();
        }

    }

    @Override
    public final SqliteDatabase getWritableDatabase() {
        // The first call creates the helper through the lazy value, and later calls reuse it.
        return ((DelegateOpenHelper) this.lazyDelegate.getValue()).getDatabase(true);
    }


    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        SynchronizedLazy lazy = this.lazyDelegate;
        // Before the helper exists there is nothing to configure, so only the field below records
        // the choice.
        if (lazy.isInitialized()) {

            SQLiteOpenHelper openHelper = (DelegateOpenHelper) lazy
                    .getValue();
            Intrinsics2.checkNotNullParameter(openHelper, "sQLiteOpenHelper");

            openHelper.setWriteAheadLoggingEnabled(enabled);
        }

        // Recorded even when no helper exists yet.
        this.writeAheadLoggingEnabled = enabled;
    }

    public boolean writeAheadLoggingEnabled;
}
