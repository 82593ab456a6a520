/*
 * Declares mapping an object to a SQLite query and reading a CustomSqlItem's timestamp.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface ItemResolver {
    SupportSQLiteQuery mapItem(Object obj);

    long getTimestamp(CustomSqlItem customSqlItem);
}
