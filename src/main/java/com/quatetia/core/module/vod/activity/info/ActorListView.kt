/*
 * A row list of actors: setList copies the actors into the base row list and refreshes its layout.
 * Each row is an ActorView bound to one Actor, marked selected by its own state and activated
 * whenever the whole list holds focus.
 */
package com.quatetia.core.module.vod.activity.info

import android.content.Context
import android.util.AttributeSet
import android.view.View

import unnamed.Actor
import unnamed.ActorView
import unnamed.ListItem
import unnamed.RowListView

class ActorListView(context: Context, attrs: AttributeSet?) : RowListView(context, attrs, 0) {
    override fun createItem(code: Int): ListItem {
        // An item made from a bare code carries only that code as its id, with an empty name and
        // no image.
        return Actor(code.toLong(), "", null)
    }

    override fun createRowView(context: Context?): View {
        return ActorView(context)
    }

    override fun isRadioCategoryList(): Boolean {
        return true
    }

    override fun bindItem(isSelected: Boolean, itemView: View, item: ListItem) {
        val actorView = itemView as ActorView
        val actorInfo = item as Actor
        super.bindItem(isSelected, actorView, actorInfo)
        val focused = isFocused
        actorView.binding.actor = actorInfo
        actorView.isSelected = isSelected
        actorView.isActivated = focused
    }

    fun setList(actors: List<Actor>) {
        setItems(actors.toMutableList<ListItem>())
        refreshLayout()
    }
}
