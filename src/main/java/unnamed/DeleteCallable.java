/*
 * Runs one prepared delete, with the timestamp bound as its only parameter, inside a Room
 * transaction. Index 0 uses primaryDeleteStatement and any other index uses
 * secondaryDeleteStatement. call delegates to executeDelete and returns Unit, so the deletion can
 * be handed to any API that takes a Callable.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteCallable implements Callable {
    /**
     * 0 picks the primary statement; every other value picks the secondary one.
     */
    public final int        index;
    public final ProgramDao database;
    public final long       timestamp;

    public DeleteCallable(final ProgramDao database, final long timestamp, final int index) {
        this.index = index;
        this.database = database;
        this.timestamp = timestamp;
    }

    public final Unit executeDelete() {
        final Unit unit = Unit.INSTANCE;
        final int index = this.index;
        final long timestamp = this.timestamp;
        final ProgramDao database = this.database;
        switch (index) {
            default: {
                final Object statementPool = database.secondaryDeleteStatement;
                // The statement is taken from the shared pool and must be released, which the
                // finally below does on both success and failure.
                final SupportSQLiteStatement statement = ((SharedSQLiteStatement) statementPool).acquire();
                statement.bindLong(1, timestamp);
                ((RoomDatabase) database.db).beginTransaction();
                try {
                    // If the delete throws, setTransactionSuccessful is skipped, so endTransaction
                    // rolls back and the exception propagates out of call.
                    statement.executeUpdateDelete();
                    ((RoomDatabase) database.db).setTransactionSuccessful();
                    // The finally still runs after this return: the transaction is ended first,
                    // then the statement goes back to the pool.
                    return unit;
                }
                finally {
                    ((RoomDatabase) database.db).endTransaction();
                    ((SharedSQLiteStatement) statementPool).release(statement);
                }
            }
            case 0: {
                final SupportSQLiteStatement statement = ((SharedSQLiteStatement) database.primaryDeleteStatement).acquire();
                statement.bindLong(1, timestamp);
                ((RoomDatabase) database.db).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((RoomDatabase) database.db).setTransactionSuccessful();
                    return unit;
                }
                finally {
                    ((RoomDatabase) database.db).endTransaction();
                    ((SharedSQLiteStatement) database.primaryDeleteStatement).release(statement);
                }
            }
        }
    }

    @Override
    public final Object call() {
        final int index = this.index;
        final Unit unit = Unit.INSTANCE;
        // Both branches behave the same; the index is dispatched again inside executeDelete.
        switch (index) {
            default: {
                this.executeDelete();
                return unit;
            }
            case 0: {
                this.executeDelete();
                return unit;
            }
        }
    }
}
