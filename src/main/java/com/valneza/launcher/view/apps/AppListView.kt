/*
 * Shows apps as a reorderable list of AppItemView rows. setAppList wraps each AppInfo in an
 * AppModel, hands a fresh ArrayList to setItems and calls refreshLayout. bindItem then fills each
 * row from its AppModel.
 */
package com.valneza.launcher.view.apps

import android.content.Context
import android.util.AttributeSet
import android.view.View

import unnamed.AppInfo
import unnamed.AppItemView
import unnamed.AppModel
import unnamed.ReorderableListView
import unnamed.ListItem
import unnamed.Logger

open class AppListView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : ReorderableListView(context, attrs, defStyle) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    final override fun createRowView(context: Context): View = AppItemView(context)

    final override fun bindItem(selected: Boolean, view: View, item: ListItem) {
        val app = view as AppItemView
        val appModel = item as AppModel

        val hasFocus = isFocused

        app.binding?.setApp(appModel)
        app.isSelected = selected
        app.isActivated = hasFocus

        // A row counts as focused only when it is selected and the list itself has focus. A
        // selected row in an unfocused list is selected but not activated, its model is unfocused,
        // and its elevation is 0 rather than 10.
        val focused = selected && hasFocus
        appModel.setFocused(focused)

        super.bindItem(selected, app, appModel)

        app.elevation = if (focused) 10.0f else 0.0f
    }

    override fun onMoveFinished() {
        Logger.instance.javaClass
    }

    open fun setAppList(apps: List<AppInfo>) {
        val adfdg = mutableListOf<ListItem>()
        adfdg.addAll(apps.map { AppModel.of(it) })
        setItems(ArrayList(adfdg))
        refreshLayout()
    }
}
