/*
 * Writes a value taken from the view's tag into a stored record through the dao's pooled update
 * statement. The tag value is bound as the first argument and savedTimeout as the second.
 */
package unnamed

import android.view.View
import com.quatetia.features.menu.ui.FragmentInfoBarTimeout

internal class TimeoutRecordDeleteCoroutine(
    private val timeout: FragmentInfoBarTimeout,
    private val view: View
) {

    suspend operator fun invoke() {
        // The tag must hold a Number; otherwise the cast throws before anything is written.
        val value = (ItemListFragment.readTag<Any>(view) as Number).toInt()
        val portalRepository = timeout.portalRepository
        val record2 = timeout.savedTimeout
        val dao = (portalRepository as PortalDao).dao
        val database = dao.database
        // Room throws here when this is called from inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val updateStatement = dao.updateStatement
        val statement = updateStatement.acquire()
        statement.bindLong(1, value.toLong())
        statement.bindLong(2, record2)
        // The update runs in its own transaction; the statement goes back to the pool afterwards.
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            updateStatement.release(statement)
        }
    }
}
