/*
 * Reads and writes rows of the file_downloads table through the DAO taken from the given database,
 * running SQL on the DAO's underlying RoomDatabase. Building the repository rewrites at once every
 * row whose status is not successful, failed or cancelled to failed, stamped with the current
 * time. Queries turn each row into a Download, converting timestamps with DateTimeConverter and
 * paths with DiskUtils. Each write runs in its own transaction that commits only if the statement
 * completes. markFailed uses two such transactions: updateStatus first, then a separate
 * finished_at update.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneId;

public final class FileDownloadRepository {
   /**
    * Source of the database handle (__db), the shared prepared statements and the insertion
    * adapter that the query and write methods use.
    */
   public final FileDownloadDao dao;

   public FileDownloadRepository(AppDatabase database) {
      Intrinsics.checkNotNullParameter(database, "database");
      this.dao = database.fileDownloadDao();
      // The three end states; a row in any other status is treated as cut short and is marked
      // failed below.
      DownloadStatus[] finishedStatuses = new DownloadStatus[3];
      finishedStatuses[0] = DownloadStatus.SUCCESSFUL;
      finishedStatuses[1] = DownloadStatus.FAILED;
      finishedStatuses[2] = DownloadStatus.CANCELLED;
      // Parameter 1 is finished_at, so the status placeholders take indexes 2, 3 and 4.
      int _argIndex = 2;
      // The current time in the system default zone becomes finished_at for every row this update
      // touches.
      LocalDateTime finishedAt = LocalDateTime.now(ZoneId.systemDefault());
      // Downloads left unfinished by an earlier run are marked as failed.
      RoomDatabase db = (RoomDatabase) this.dao.__db;
      // Room's guard against running this blocking call inside a suspending transaction; the query
      // and write methods below start with the same check.
      db.assertNotSuspendingTransaction();
      StringBuilder builder = new StringBuilder();
      builder.append("update file_downloads set status = 'failed', finished_at = ? where status not in(");
      // Adds three comma-separated placeholders, giving "...where status not in(?,?,?)"; this
      // count must match the length of finishedStatuses.
      StringUtil.appendPlaceholders(builder, 3);
      SupportSQLiteStatement _stmt = db.compileStatement(builder.append(")").toString());
      // A null result from the converter is bound as SQL NULL instead of a number.
      Long finishedAtValue = DateTimeConverter.toDbValue(finishedAt);
      if (finishedAtValue == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindLong(1, finishedAtValue);
      }
      // Binds the statuses' stored strings at indexes 2 to 4, one per loop pass.
      for (int i = 0; i < 3; i++) {
         DownloadStatus _item = finishedStatuses[i];
         Intrinsics.checkNotNullParameter(_item, "status");
         String value = _item.getValue();
         if (value == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, value);
         }
         _argIndex++;
      }
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the update back.
      db.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
         // An IOException from close is ignored, so it cannot hide an exception thrown by the
         // update.
         try {
            _stmt.close();
         } catch (java.io.IOException ignored) {
         }
      }
   }

   /**
    * Returns the item's row with the latest started_at, or null when the item has no rows.
    */
   public final Download findLatestByItemId(long id) {
      FileDownloadDao dao = this.dao;
      // The second argument is the number of bind parameters, here the single item_id.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from file_downloads where item_id = ? order by started_at desc limit 1", 1);
      _statement.bindLong(1, id);
      RoomDatabase db = (RoomDatabase) dao.__db;
      db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(db, _statement, false, null);
      Download download;
      try {
         int _cursorIndexOfId = CursorUtils.getColumnIndex(cursor, "id");
         int _cursorIndexOfDownloadType = CursorUtils.getColumnIndex(cursor, "download_type");
         int _cursorIndexOfItemId = CursorUtils.getColumnIndex(cursor, "item_id");
         int _cursorIndexOfItemName = CursorUtils.getColumnIndex(cursor, "name");
         int _cursorIndexOfMetadata = CursorUtils.getColumnIndex(cursor, "metadata");
         int _cursorIndexOfDownloadId = CursorUtils.getColumnIndex(cursor, "download_id");
         int _cursorIndexOfUrl = CursorUtils.getColumnIndex(cursor, "url");
         int _cursorIndexOfPath = CursorUtils.getColumnIndex(cursor, "path");
         int _cursorIndexOfTotalSize = CursorUtils.getColumnIndex(cursor, "total_size");
         int _cursorIndexOfDownloadedSize = CursorUtils.getColumnIndex(cursor, "downloaded_size");
         int _cursorIndexOfStatus = CursorUtils.getColumnIndex(cursor, "status");
         int _cursorIndexOfStartedAt = CursorUtils.getColumnIndex(cursor, "started_at");
         int _cursorIndexOfUpdatedAt = CursorUtils.getColumnIndex(cursor, "updated_at");
         int _cursorIndexOfFinishedAt = CursorUtils.getColumnIndex(cursor, "finished_at");
         download = null;
         // An empty result leaves moveToFirst false, so download stays null.
         if (cursor.moveToFirst()) {
            long _tmpId = cursor.getLong(_cursorIndexOfId);
            String _tmpDownloadTypeName;
            if (cursor.isNull(_cursorIndexOfDownloadType)) {
               _tmpDownloadTypeName = null;
            } else {
               _tmpDownloadTypeName = cursor.getString(_cursorIndexOfDownloadType);
            }
            // download_type must be non-null and match a DownloadType constant's name exactly;
            // otherwise valueOf throws.
            Intrinsics.checkNotNullParameter(_tmpDownloadTypeName, "name");
            DownloadType _tmpDownloadType = DownloadType.valueOf(_tmpDownloadTypeName);
            long _tmpItemId = cursor.getLong(_cursorIndexOfItemId);
            String _tmpItemName = cursor.isNull(_cursorIndexOfItemName) ? null : cursor.getString(_cursorIndexOfItemName);
            String _tmpMetadata = cursor.isNull(_cursorIndexOfMetadata) ? null : cursor.getString(_cursorIndexOfMetadata);
            long _tmpDownloadId = cursor.getLong(_cursorIndexOfDownloadId);
            String _tmpUrl = cursor.isNull(_cursorIndexOfUrl) ? null : cursor.getString(_cursorIndexOfUrl);
            Path _tmpPath = DiskUtils.getPath(cursor.isNull(_cursorIndexOfPath) ? null : cursor.getString(_cursorIndexOfPath));
            long _tmpTotalSize = cursor.getLong(_cursorIndexOfTotalSize);
            long _tmpDownloadedSize = cursor.getLong(_cursorIndexOfDownloadedSize);
            // The raw status string, or null for a NULL column, is turned into a DownloadStatus by
            // AppUtils.
            DownloadStatus _tmpStatus = AppUtils.statusFromString(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
            Long startedAtValue;
            if (cursor.isNull(_cursorIndexOfStartedAt)) {
               startedAtValue = null;
            } else {
               startedAtValue = cursor.getLong(_cursorIndexOfStartedAt);
            }
            // NULL timestamp columns stay null and are not converted.
            LocalDateTime _tmpStartedAt = startedAtValue == null ? null : DateTimeConverter.fromDbValue(startedAtValue.longValue());
            Long updatedAtValue;
            if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
               updatedAtValue = null;
            } else {
               updatedAtValue = cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            LocalDateTime _tmpUpdatedAt = updatedAtValue == null ? null : DateTimeConverter.fromDbValue(updatedAtValue.longValue());
            Long finishedAtValue;
            if (cursor.isNull(_cursorIndexOfFinishedAt)) {
               finishedAtValue = null;
            } else {
               finishedAtValue = cursor.getLong(_cursorIndexOfFinishedAt);
            }
            LocalDateTime _tmpFinishedAt = finishedAtValue != null ? DateTimeConverter.fromDbValue(finishedAtValue.longValue()) : null;
            download = new Download(_tmpId, _tmpDownloadType, _tmpItemId, _tmpItemName, _tmpMetadata, _tmpDownloadId, _tmpUrl, _tmpPath, _tmpTotalSize, _tmpDownloadedSize, _tmpStatus, _tmpStartedAt, _tmpUpdatedAt, _tmpFinishedAt);
         }
      } finally {
         // The finally block closes the cursor and returns the query object to Room's pool on both
         // normal exit and exception.
         cursor.close();
         _statement.release();
      }
      return download;
   }

   /** Every download of this type, in table order (DownloadList sorts them). */
   public final java.util.List<Download> getAll(DownloadType downloadType) {
      // Binds the enum's name(), the same form that both readers decode with valueOf.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from file_downloads where download_type = ?", 1);
      statement.bindString(1, downloadType.name());
      RoomDatabase db = (RoomDatabase) this.dao.__db;
      db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(db, statement, false, null);
      java.util.ArrayList<Download> downloads = new java.util.ArrayList<>();
      try {
         // Starting before the first row, moveToNext visits each row once; no matches give an
         // empty list.
         while (cursor.moveToNext()) {
            String statusValue = cursor.getString(cursor.getColumnIndexOrThrow("status"));
            // A status string that matches no constant's getValue() becomes NONE instead of
            // failing.
            DownloadStatus status = java.util.Arrays.stream(DownloadStatus.values()).filter(it -> it.getValue().equals(statusValue)).findFirst().orElse(DownloadStatus.NONE);
            downloads.add(new Download(cursor.getLong(cursor.getColumnIndexOrThrow("id")), DownloadType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("download_type"))),
                  cursor.getLong(cursor.getColumnIndexOrThrow("item_id")), cursor.getString(cursor.getColumnIndexOrThrow("name")),
                  cursor.getString(cursor.getColumnIndexOrThrow("metadata")), cursor.getLong(cursor.getColumnIndexOrThrow("download_id")),
                  cursor.getString(cursor.getColumnIndexOrThrow("url")), DiskUtils.getPath(cursor.getString(cursor.getColumnIndexOrThrow("path"))),
                  cursor.getLong(cursor.getColumnIndexOrThrow("total_size")), cursor.getLong(cursor.getColumnIndexOrThrow("downloaded_size")), status,
                  dateAt(cursor, "started_at"), dateAt(cursor, "updated_at"), dateAt(cursor, "finished_at")));
         }
      } finally {
         cursor.close();
         statement.release();
      }
      return downloads;
   }

   /**
    * Looks up the column by name, so a missing column throws IllegalArgumentException; a NULL
    * value gives null.
    */
   private static LocalDateTime dateAt(Cursor cursor, String column) {
      int index = cursor.getColumnIndexOrThrow(column);
      return cursor.isNull(index) ? null : DateTimeConverter.fromDbValue(cursor.getLong(index));
   }

   /**
    * Inserts the item in a transaction, then returns a new Download that carries the generated row
    * id.
    */
   public final Download insert(Download item) {
      FileDownloadDao dao = this.dao;
      RoomDatabase db = (RoomDatabase) dao.__db;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();
      long id;
      try {
         // insertAndReturnId returns the row id that the database assigned, which replaces the
         // item's own id in the result.
         id = ((EntityInsertionAdapter) dao.__insertionAdapterOfDownload).insertAndReturnId(item);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
      // Returns a copy of the item carrying the generated id.
      long itemId = item.itemId;
      long downloadId = item.downloadId;
      long totalSize = item.totalSize;
      long downloadedSize = item.downloadedSize;
      LocalDateTime startedAt = item.startedAt;
      LocalDateTime updatedAt = item.updatedAt;
      LocalDateTime finishedAt = item.finishedAt;
      DownloadType downloadType = item.downloadType;
      // These non-null checks run after the row is committed, so a failed check leaves the row
      // inserted. The three timestamps are not checked and may be null.
      Intrinsics.checkNotNullParameter(downloadType, "downloadType");
      String itemName = item.itemName;
      Intrinsics.checkNotNullParameter(itemName, "itemName");
      String metadata = item.metadata;
      Intrinsics.checkNotNullParameter(metadata, "metadata");
      String url = item.url;
      Intrinsics.checkNotNullParameter(url, "url");
      Path path = item.path;
      Intrinsics.checkNotNullParameter(path, "path");
      DownloadStatus status = item.status;
      Intrinsics.checkNotNullParameter(status, "status");
      return new Download(id, downloadType, itemId, itemName, metadata, downloadId, url, path, totalSize, downloadedSize, status, startedAt, updatedAt, finishedAt);
   }

   /**
    * Parameter 1 receives the new downloadId and parameter 2 the row id to match.
    */
   public final void updateDownloadId(long id, long downloadId) {
      FileDownloadDao dao = this.dao;
      RoomDatabase db = (RoomDatabase) dao.__db;
      db.assertNotSuspendingTransaction();
      // The shared statement is acquired for this call and released in the finally block so it can
      // be reused.
      SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) dao.__preparedStmtOfUpdateDownloadId).acquire();
      _stmt.bindLong(1, downloadId);
      _stmt.bindLong(2, id);
      db.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
         ((SharedSQLiteStatement) dao.__preparedStmtOfUpdateDownloadId).release(_stmt);
      }
   }

   /**
    * Sets the status to FAILED, then sets finished_at to now in a second transaction. If the
    * second step throws, the row stays FAILED with its old finished_at.
    */
   public final void markFailed(long id) {
      this.updateStatus(id, DownloadStatus.FAILED);
      // Uses the default-zone clock, the same time base as the constructor's update.
      LocalDateTime finishedAt = LocalDateTime.now();
      FileDownloadDao dao = this.dao;
      RoomDatabase db = (RoomDatabase) dao.__db;
      db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) dao.__preparedStmtOfUpdateFinishedAt).acquire();
      Long finishedAtValue = DateTimeConverter.toDbValue(finishedAt);
      if (finishedAtValue == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindLong(1, finishedAtValue);
      }
      _stmt.bindLong(2, id);
      db.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
         ((SharedSQLiteStatement) dao.__preparedStmtOfUpdateFinishedAt).release(_stmt);
      }
   }

   /**
    * Writes the status's stored string, or NULL when getValue() returns null, to the row with this
    * id.
    */
   public final void updateStatus(long id, DownloadStatus status) {
      Intrinsics.checkNotNullParameter(status, "status");
      FileDownloadDao dao = this.dao;
      RoomDatabase db = (RoomDatabase) dao.__db;
      db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) dao.__preparedStmtOfUpdateStatus).acquire();
      String value = status.getValue();
      if (value == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, value);
      }
      _stmt.bindLong(2, id);
      db.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
         ((SharedSQLiteStatement) dao.__preparedStmtOfUpdateStatus).release(_stmt);
      }
   }
}
