/*
 * Builds a Room query for one portal's categories of a given type, optionally limited to visible
 * rows and one subtype, and runs it through CoroutineUtils.execute with the DAO's database.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery

internal suspend fun CategoryRepository.queryCategories(
    portal: Long,
    type: Int,
    subtype: CategorySubtype?,
    visibleOnly: Boolean
): Any? {
    // Binding 0 to the third slot makes (not ?) true so hidden rows pass, and a null fourth slot
    // skips the subtype test.
    val query =
        """
            select * 
            from categories 
            where portal_id = ? 
                and type = ? 
                and ((not ?) or is_hidden = 0)
                and (? is null or categories.subtype = ?)
            order by priority desc, position
        """

    val roomQuery = RoomSQLiteQuery.acquire(query, 5)
    roomQuery.bindLong(1, portal)
    roomQuery.bindLong(2, type.toLong())
    roomQuery.bindLong(3, if (visibleOnly) 1 else 0)
    // Slots 4 and 5 both take this code, since the SQL uses it twice.
    val code = subtype?.dbValue()
    if (code == null) {
        roomQuery.bindNull(4)
    } else {
        roomQuery.bindLong(4, code.toLong())
    }
    code?.let { roomQuery.bindLong(5, it.toLong()) } ?: roomQuery.bindNull(5)
    val dao = categoryDao as CategoryDaoImpl
    val function = CategoryQueryCallable(dao, roomQuery, 2)
    return CoroutineUtils.execute(
        dao.database,
        false,
        CancellationSignal(),
        function
    )
}
