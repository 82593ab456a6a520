package unnamed

import android.content.Context
import android.widget.TextView
import com.quatetia.features.backups.ui.views.BackupFileListView
import java.time.LocalDateTime

/** A row of the restore file list: the backup's date read from its file name, or the name itself. */
class BackupFileView(context: Context) : TextView(context) {

    fun setModel(item: BackupFileItem) {
        val name = item.path.fileName.toString()
        val date = BackupFileListView.legacyNamePattern.regex.matchEntire(name)?.let { match ->
            LocalDateTime.parse(match.groupValues[1] + " " + match.groupValues[2], BackupFileListView.compactDateFormat)
        } ?: BackupFileListView.isoNamePattern.regex.matchEntire(name)?.let { match ->
            val (year, month, day, hour, minute, second) = match.destructured
            LocalDateTime.of(year.toInt(), month.toInt(), day.toInt(), hour.toInt(), minute.toInt(), second.toInt())
        }
        text = date?.format(BackupFileListView.displayDateFormat) ?: name
    }
}
