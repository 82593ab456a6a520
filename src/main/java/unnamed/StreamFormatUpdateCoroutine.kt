/*
 * Saves the stream format chosen in the view for a portal by running the portal DAO's prepared
 * update inside a transaction.
 */
package unnamed

import android.view.View
import com.quatetia.features.menu.ui.FragmentStreamFormat

suspend fun streamFormatUpdateCoroutine(
    format: FragmentStreamFormat,
    view: View
) {
    val selectedFormat = view.selectedValue() as RequestType?
    val repository = format.portalRepository
    val portalId = format.streamFormatSetting
    // The default format is stored as no format at all
    val storedFormat = selectedFormat.takeIf { it != FragmentStreamFormat.DEFAULT_FORMAT }
    val portalDao = (repository as DefaultPortalRepository).portalDao
    val database = portalDao.database
    database.ensureAccessible()
    val updateStatement = portalDao.updateStreamFormatStatement
    val statement = updateStatement.acquire()
    val code = storedFormat?.code()
    // A null selection or the default format binds SQL NULL to the first parameter. Otherwise the
    // format's code is bound.
    if (code == null) {
        statement.bindNull(1)
    } else {
        statement.bindString(1, code)
    }
    // streamFormatSetting supplies the value bound as the second parameter.
    statement.bindLong(2, portalId)
    database.beginTransaction()
    try {
        statement.executeUpdateDelete()
        database.setTransactionSuccessful()
    } finally {
        // The transaction is ended and the statement released to updateStatement even when the
        // update throws. Without setTransactionSuccessful, the update does not commit.
        database.endTransaction()
        updateStatement.release(statement)
    }
}
