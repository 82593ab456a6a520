/*
 * Callable that runs one of two shared Room statements from a CategoryMovieDao with a pair of long
 * bounds, each inside its own transaction. Kind 0 runs the update/delete statement and returns the
 * affected row count; any other kind runs the insert statement and returns Unit. Either way the
 * statement is bound before the transaction begins and released to its pool after the transaction
 * ends, even on failure.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class RangeWriteTask implements Callable {
    public final int kind;
    public final CategoryMovieDao owner;
    public final long lowerBound;
    public final long upperBound;

    public RangeWriteTask(CategoryMovieDao owner, long lowerBound, long upperBound, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        long lowerBound = this.lowerBound;
        long upperBound = this.upperBound;
        CategoryMovieDao owner = this.owner;
        switch (this.kind) {
            case 0: {
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) owner.getUpdatePool()).acquire();
                // Parameter indexes are 1-based and must match the placeholder order of the pooled
                // SQL.
                statement.bindLong(1, lowerBound);
                statement.bindLong(2, upperBound);
                // Runs the statement inside a database transaction.
                owner.getDb().beginTransaction();
                Integer updatedRows;
                try {
                    updatedRows = statement.executeUpdateDelete();
                    // Marked successful only after the statement returns; if it throws,
                    // endTransaction runs without the mark and the work is rolled back.
                    owner.getDb().setTransactionSuccessful();
                } finally {
                    owner.getDb().endTransaction();
                    ((SharedSQLiteStatement) owner.getUpdatePool()).release(statement);
                }
                return updatedRows;
            }
            default: {
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) owner.getInsertPool()).acquire();
                statement.bindLong(1, lowerBound);
                statement.bindLong(2, upperBound);
                // The lower bound fills a third placeholder as well; the row id from executeInsert
                // is discarded.
                statement.bindLong(3, lowerBound);
                // Runs the statement inside a database transaction.
                owner.getDb().beginTransaction();
                try {
                    statement.executeInsert();
                    owner.getDb().setTransactionSuccessful();
                } finally {
                    owner.getDb().endTransaction();
                    ((SharedSQLiteStatement) owner.getInsertPool()).release(statement);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
