/*
 * Same channel list, but with ChannelItemView rows: both createRow and createRowView are
 * overridden, so either creation path gives the detail view.
 */
package com.obretix.mygicaiptv.tv.views.channels

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.BaseChannelView
import unnamed.ChannelItemView

class ChannelListModernDetail(context: Context, attrs: AttributeSet?) : ChannelListModern(context, attrs, 0) {
    override fun createRow(context: Context): BaseChannelView = ChannelItemView(context)

    override fun createRowView(context: Context): View = ChannelItemView(context)
}
