/*
 * Creates SQLite cursors for a query and records each compiled query in the shared holder as a
 * side effect.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class QueryCursorFactory extends LambdaBase implements vf4 {

   final ValueHolder2 query;

   public QueryCursorFactory(ValueHolder2 query) {
      super(4);
      this.query = query;
   }

   @Override
   public final Object r(Object database, Object driver, Object editTable, Object query) {
      SQLiteDatabase sqliteDatabase = (SQLiteDatabase)database;
      SQLiteCursorDriver cursorDriver = (SQLiteCursorDriver)driver;
      String table = (String)editTable;
      SQLiteQuery sqliteQuery = (SQLiteQuery)query;
      ValueHolder2 holder = this.query;
      Intrinsics2.requireValue(sqliteQuery);
      // The compiled query is stored in the holder before the cursor is built, so the holder can
      // reach the program that backs this cursor.
      holder.setCallback(new QueryProgram(sqliteQuery));
      return new SQLiteCursor(cursorDriver, table, sqliteQuery);
   }

}
