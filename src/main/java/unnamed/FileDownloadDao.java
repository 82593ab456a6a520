package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The statements of the file_downloads table that FileDownloadRepository runs: the insert of a
 * Download and the updates of its download id, finish time and status.
 */
public final class FileDownloadDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Download> __insertionAdapterOfDownload;
    public final SharedSQLiteStatement __preparedStmtOfUpdateDownloadId;
    public final SharedSQLiteStatement __preparedStmtOfUpdateFinishedAt;
    public final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

    public FileDownloadDao(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfDownload = new EntityInsertionAdapter<Download>(db) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `file_downloads` (`id`,`download_type`,`item_id`,`name`,`metadata`,`download_id`,`url`,`path`,`total_size`,`downloaded_size`,`status`,`started_at`,`updated_at`,`finished_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Download item) {
                stmt.bindLong(1, item.id);
                stmt.bindString(2, item.downloadType.name());
                stmt.bindLong(3, item.itemId);
                stmt.bindString(4, item.itemName);
                stmt.bindString(5, item.metadata);
                stmt.bindLong(6, item.downloadId);
                stmt.bindString(7, item.url);
                stmt.bindString(8, item.path.toString());
                stmt.bindLong(9, item.totalSize);
                stmt.bindLong(10, item.downloadedSize);
                stmt.bindString(11, item.status.getValue());
                bindDate(stmt, 12, item.startedAt);
                bindDate(stmt, 13, item.updatedAt);
                bindDate(stmt, 14, item.finishedAt);
            }
        };
        this.__preparedStmtOfUpdateDownloadId = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "update file_downloads set download_id = ? where id = ?";
            }
        };
        this.__preparedStmtOfUpdateFinishedAt = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "update file_downloads set finished_at = ? where id = ?";
            }
        };
        this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "update file_downloads set status = ? where id = ?";
            }
        };
    }

    private static void bindDate(SupportSQLiteStatement stmt, int index, java.time.LocalDateTime value) {
        Long millis = DateTimeConverter.toDbValue(value);
        if (millis == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, millis);
        }
    }
}
