package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.function.Consumer;

/** What a kind-0 DbCallback runs when its database file is first created. */
public final class DatabaseCreateHook {
    private DatabaseCreateHook() {
    }

    /** No database of the app is built with kind 0, so creation needs nothing beyond the tables. */
    public static final Consumer<SupportSQLiteDatabase> CALLBACK = db -> {
    };
}
