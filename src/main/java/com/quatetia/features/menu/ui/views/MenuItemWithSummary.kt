/*
 * Builds a menu row that shows a name and a summary by inflating the submenu item layout into
 * itself and filling both texts from styled attributes. The summary can be replaced later through
 * setSummary, and the description attribute is exposed for MenuItem.
 */
package com.quatetia.features.menu.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.softbox.iptv.R
import unnamed.ItemWithSubmenuBinding
import unnamed.MenuItem

class MenuItemWithSummary(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), MenuItem {
	private val binding: ItemWithSubmenuBinding
	private val _description: String

	fun setSummary(id: Int) {
		setSummary(context.getString(id))
	}

	fun setSummary(value: String) {
		binding.summary.text = value
	}

	override val name get() = binding.name.text.toString()

	override val description get() = _description

	init {
		// Inflated without attaching and then added by addView, so the inflated root is the
		// LinearLayout that the binding wraps.
		val view = LayoutInflater.from(context).inflate(R.layout.item_with_submenu, this, false)
		addView(view)
		// A layout without a name or summary child fails at once with a NullPointerException that
		// names the resource id.
		val nameView = ViewBindings.findChildViewById<TextView>(view, R.id.name)
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.name)}")
		val summaryView = ViewBindings.findChildViewById<TextView>(view, R.id.summary)
			?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.summary)}")
		binding = ItemWithSubmenuBinding(view as LinearLayout, nameView, summaryView)

		val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MenuItemWithSummary, 0, 0)
		// The name attribute is required, and a null read throws here; the summary may be null,
		// and the description falls back to empty.
		val nameValue = typedArray.getString(1)!!
		val summaryValue = typedArray.getString(2)
		_description = typedArray.getString(0) ?: ""

		nameView.text = nameValue
		summaryView.text = summaryValue
		typedArray.recycle()
	}
}
