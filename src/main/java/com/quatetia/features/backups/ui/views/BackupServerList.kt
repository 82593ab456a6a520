/*
 * A radio-style RowListView of backup servers with a checkbox on each row. Which rows are checked
 * is kept as a set of server ids, not row positions, and applied to each row every time it is
 * bound. setChecked replaces the whole set and then refreshes the layout, so the visible rows
 * rebind with the new checks.
 */
package com.quatetia.features.backups.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import unnamed.BackupServerItem
import unnamed.BackupServerView
import unnamed.ListItem
import unnamed.RowListView
import unnamed.PortalType

class BackupServerList(
    context: Context,
    set: AttributeSet?,
) : RowListView(context, set, 0) {

    /**
     * The set is keyed by server id, so duplicate ids collapse to one entry and checks survive
     * reordering. checkedServers returns this same set, not a copy.
     */
    @JvmField
    val checkedServerIds = HashSet<Int>()

    val checkedServers: Set<Int>
        get() = checkedServerIds

    /**
     * The cast is not checked; it assumes every item in the list is a BackupServerItem.
     */
    @Suppress("UNCHECKED_CAST")
    val list: List<BackupServerItem>
        get() = items as List<BackupServerItem>

    override fun isRadioCategoryList(): Boolean {
        return true
    }

    override fun bindView(selected: Boolean, view: View, item: ListItem) {
        val backupServerView = view as BackupServerView
        val liteall = item as BackupServerItem

        super.bindView(selected, backupServerView, liteall)

        backupServerView.setModel(liteall)

        val focused = isFocused
        // The checkbox shows whether this row's id is in the set, whatever the row's position.
        val contains = checkedServerIds.contains(liteall.getId())

        backupServerView.setSelected(selected)
        backupServerView.setActivated(focused)
        (backupServerView.binding.checkBox as CheckBox).setChecked(contains)
    }

    /**
     * This builds an item from the index alone. For i = 2 the id is 2, the name is "Category 2",
     * the URL is built from 2, and the portal type is MAC.
     */
    override fun createItem(i: Int): ListItem {
        return BackupServerItem(
            i,
            "Category $i",
            "https://example${i}.com/",
            PortalType.MAC,
        )
    }

    override fun createRowView(context: Context): View {
        return BackupServerView(context)
    }

    fun setChecked(servers: Set<Int>) {
        checkedServerIds.clear()
        checkedServerIds.addAll(servers)
        // The refresh comes after the set is replaced, so the rows rebind against the new ids.
        refreshLayout()
    }
}
