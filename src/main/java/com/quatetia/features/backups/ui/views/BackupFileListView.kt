/*
 * A radio-style RowListView that shows backup files. Each row is a BackupFileView bound to its
 * BackupFileItem, then marked as selected and activated. The companion holds two file-name
 * patterns and two formatters. The older name form has an 8-digit date group and a 6-digit time
 * group; joined by a space, these fit compactDateFormat. The ISO form carries year, month, day,
 * hour, minute and second groups, then a 1 to 3 digit fraction.
 */
package com.quatetia.features.backups.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.BackupFileItem
import unnamed.BackupFileView
import unnamed.ListItem
import unnamed.RegexReplacer
import unnamed.RowListView
import java.nio.file.Paths
import java.time.format.DateTimeFormatter

class BackupFileListView(
    context: Context,
    set: AttributeSet?,
) : RowListView(context, set, 0) {

    companion object {

        @JvmField
        val legacyNamePattern = RegexReplacer(".*?-(\\d{8})_(\\d{6}).zip")

        @JvmField
        val isoNamePattern = RegexReplacer(".*?-(\\d{4})-(\\d{2})-(\\d{2})T(\\d{2})_(\\d{2})_(\\d{2})\\.\\d{1,3}.zip")

        @JvmField
        val compactDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd HHmmss")

        @JvmField
        val displayDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy, HH:mm:ss")
    }

    override fun isRadioCategoryList(): Boolean {
        return true
    }

    /**
     * The base binding runs first; the model and state are set after it, so they win. Activation
     * follows the list's own focus, so every bound row shows as activated while the list is
     * focused.
     */
    override fun bindView(selected: Boolean, view: View, item: ListItem) {
        val backupFileView = view as BackupFileView
        val liteall = item as BackupFileItem

        super.bindView(selected, backupFileView, liteall)

        backupFileView.setModel(liteall)
        val focused = isFocused

        backupFileView.setSelected(selected)
        backupFileView.setActivated(focused)
    }

    /**
     * The index is ignored: every item created here points at the same /tmp path.
     */
    override fun createItem(i: Int): ListItem {
        return BackupFileItem(Paths.get("/tmp"))
    }

    override fun createRowView(context: Context): View {
        return BackupFileView(context)
    }
}
