package unnamed;

import java.util.concurrent.Callable;

/**
 * index picks the statement: 0 uses primaryDeleteStatement, any other value uses
 * secondaryDeleteStatement. Both bind timestamp to parameter 1.
 */
public final class DeleteCallable implements Callable {
    public final int        index;
    public final CleanupDao database;
    public final long       timestamp;

    public DeleteCallable(final CleanupDao database, final long timestamp, final int index) {
        this.index = index;
        this.database = database;
        this.timestamp = timestamp;
    }

    public final Unit executeDelete() {
        final Unit unit = Unit.INSTANCE;
        final int index = this.index;
        final long timestamp = this.timestamp;
        final CleanupDao database = this.database;
        switch (index) {
            default: {
                final Object statementPool = database.secondaryDeleteStatement;
                final SupportSqliteStatement statement = ((SharedStatementPool) statementPool).acquire();
                statement.bindLong(1, timestamp);
                ((RoomDatabase) database.roomDatabase).beginTransaction();
                // The transaction begins before try. endTransaction in finally commits only if
                // setTransactionSuccessful was reached, so a failing delete commits nothing. The
                // statement always goes back to its pool afterwards.
                try {
                    statement.executeUpdateDelete();
                    ((RoomDatabase) database.roomDatabase).setTransactionSuccessful();
                    return unit;
                }
                finally {
                    ((RoomDatabase) database.roomDatabase).endTransaction();
                    ((SharedStatementPool) statementPool).release(statement);
                }
            }
            case 0: {
                final SupportSqliteStatement statement = ((SharedStatementPool) database.primaryDeleteStatement).acquire();
                statement.bindLong(1, timestamp);
                ((RoomDatabase) database.roomDatabase).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((RoomDatabase) database.roomDatabase).setTransactionSuccessful();
                    return unit;
                }
                finally {
                    ((RoomDatabase) database.roomDatabase).endTransaction();
                    ((SharedStatementPool) database.primaryDeleteStatement).release(statement);
                }
            }
        }
    }

    /**
     * Both branches do the same thing: run executeDelete and return Unit.
     */
    @Override
    public final Object call() {
        final int index = this.index;
        final Unit unit = Unit.INSTANCE;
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
