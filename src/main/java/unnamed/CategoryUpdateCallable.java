/*
 * Room Callable that runs one pooled update statement inside a transaction and returns Unit.
 * branch picks the statement: 0 uses the dao's hidePool, 1 its sortPool, and any other value a
 * ChannelDaoImpl's statementPool. target must match the branch, or the cast throws
 * ClassCastException. The two-argument constructor always selects branch 1 with a CategoryDaoImpl.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class CategoryUpdateCallable implements Callable {
    public final int branch;
    public final Object target;
    public final int categoryType;
    public final long portalId;

    public CategoryUpdateCallable(CategoryDaoImpl categoryDaoImpl, long portalId, int categoryType) {
        this.branch = 1;
        this.target = categoryDaoImpl;
        this.portalId = portalId;
        this.categoryType = categoryType;
    }

    public CategoryUpdateCallable(int categoryType, int branch, long portalId, Object target) {
        this.branch = branch;
        this.target = target;
        this.categoryType = categoryType;
        this.portalId = portalId;
    }

    /**
     * Each branch acquires a shared statement, binds it and executes it between beginTransaction
     * and endTransaction. The finally releases the statement so the pool gets it back even when
     * the update throws; without setTransactionSuccessful the transaction rolls back.
     */
    public final Unit runUpdate() {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        long portalId = this.portalId;
        int categoryType = this.categoryType;
        Object target = this.target;
        switch (branch) {
            case 0: {
                SharedSQLiteStatement pool = ((CategoryDaoImpl) target).hidePool;
                SharedSQLiteStatement releasePool = ((CategoryDaoImpl) target).hidePool;
                SupportSQLiteStatement statement = pool.acquire();
                // Branch 0 binds the type first and the portal second.
                statement.bindLong(1, categoryType);
                statement.bindLong(2, portalId);
                RoomDatabase roomDatabase = ((CategoryDaoImpl) target).database;
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((CategoryDaoImpl) target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase.endTransaction();
                    releasePool.release(statement);
                }
            }
            case 1: {
                SharedSQLiteStatement pool = ((CategoryDaoImpl) target).sortPool;
                SharedSQLiteStatement releasePool = ((CategoryDaoImpl) target).sortPool;
                SupportSQLiteStatement statement = pool.acquire();
                // Branch 1 reverses the order: portal first, then type.
                statement.bindLong(1, portalId);
                statement.bindLong(2, categoryType);
                RoomDatabase roomDatabase = ((CategoryDaoImpl) target).database;
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((CategoryDaoImpl) target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase.endTransaction();
                    releasePool.release(statement);
                }
            }
            default: {
                SharedSQLiteStatement pool = ((ChannelDaoImpl) target).statementPool;
                SharedSQLiteStatement releasePool = ((ChannelDaoImpl) target).statementPool;
                SupportSQLiteStatement statement = pool.acquire();
                // Same order as branch 0: type, then portal.
                statement.bindLong(1, categoryType);
                statement.bindLong(2, portalId);
                RoomDatabase roomDatabase = ((ChannelDaoImpl) target).database;
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((ChannelDaoImpl) target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase.endTransaction();
                    releasePool.release(statement);
                }
            }
        }
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        switch (branch) {
            case 0:
                runUpdate();
                return unit;
            case 1:
                runUpdate();
                return unit;
            default:
                runUpdate();
                return unit;
        }
    }
}
