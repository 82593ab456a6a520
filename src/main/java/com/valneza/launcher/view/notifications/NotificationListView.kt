/*
 * Shows notifications as a row list. setNotifications replaces the items with a fresh mutable copy
 * of the given list and refreshes the layout. Each row is a NotificationItemView bound to an
 * IdentifiedItem, marked selected for the chosen row and activated while the list has focus.
 */
package com.valneza.launcher.view.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.IdentifiedItem
import unnamed.Item
import unnamed.NotificationItemView
import unnamed.RowListView

class NotificationListView(
    context: Context,
    attrs: AttributeSet?,
) : RowListView(context, attrs, 0) {

    override fun createRowView(context: Context): View = NotificationItemView(context)

    override fun bindItemView(selected: Boolean, view: View, model: Item) {
        // Any other row view or item type fails here with a ClassCastException.
        val binding = (view as NotificationItemView)

        (model as IdentifiedItem).let {
            binding.setModel(it)
        }

        binding.isSelected = selected
        binding.isActivated = isFocused

        super.bindItemView(selected, binding, model)
    }

    fun setNotifications(notifications: List<IdentifiedItem>) {
        items = notifications.toMutableList<Item>()
        refreshLayout()
    }
}
