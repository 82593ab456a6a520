package unnamed

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * One row of the category lists (live TV, radio, the categories screens): the category's name, with
 * a lock mark for a locked one. The list sets [category] (or calls [setModel]) and the row's
 * selected state when it binds the row.
 */
class CategoryItemView(context: Context) : FrameLayout(context) {
    val nameView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        gravity = Gravity.CENTER_VERTICAL
        setPadding(24, 8, 24, 8)
        isSingleLine = true
    }

    var category: CategoryItem? = null
        set(value) {
            field = value
            nameView.text = when {
                value == null -> ""
                value.isLocked -> "\uD83D\uDD12 " + value.name
                else -> value.name
            }
        }

    init {
        addView(nameView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setModel(item: CategoryItem) {
        category = item
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setBackgroundColor(if (selected) Color.rgb(0x1E, 0x5A, 0x9C) else Color.TRANSPARENT)
    }
}
