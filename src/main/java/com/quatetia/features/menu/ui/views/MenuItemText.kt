package com.quatetia.features.menu.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.softbox.iptv.R
import android.widget.LinearLayout
import unnamed.MenuItem

class MenuItemText(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0), MenuItem {
	// The name view is the item's child with the id name, found on first use.
	private val nameHolder: TextView by lazy { findViewById<TextView>(R.id.name)!! }
	private val _description: String
	/**
	 * The name is read from the lazily found child view each time, so it follows later text
	 * changes.
	 */
	override val name get() = nameHolder.text.toString()

	override val description get() = _description

	init {
		val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MenuItemText, 0, 0)
		// The description attribute is optional and becomes an empty string when absent.
		_description = typedArray.getString(0) ?: ""
		typedArray.recycle()
	}
}
