package com.quatetia.features.menu.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.softbox.iptv.R
import unnamed.LazyChildView
import unnamed.MenuItemView
import unnamed.ws

class MenuItemText(context: Context, attrs: AttributeSet?) : ws(context, attrs, 0), MenuItemView {
	private val nameHolder = LazyChildView(this, 25)
	private val _description: String
	/**
	 * The name is read from the lazily found child view each time, so it follows later text
	 * changes.
	 */
	override val name get() = (nameHolder.view as TextView).text.toString()

	override val description get() = _description

	init {
		val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MenuItemText, 0, 0)
		// The description attribute is optional and becomes an empty string when absent.
		_description = typedArray.getString(0) ?: ""
		typedArray.recycle()
	}
}
