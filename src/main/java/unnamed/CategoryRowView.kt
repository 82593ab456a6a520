package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.softbox.iptv.R

/** A row of the "put into categories" list (FavCategoryList): the category's name and its check mark (item_fav_category). */
class CategoryRowView(context: Context) : FrameLayout(context) {
    private val binding = CheckboxItemBinding(null, LayoutInflater.from(context).inflate(R.layout.item_fav_category, this, false))

    init {
        addView(binding.root)
    }

    /** The category the row shows. */
    var model: CategoryItem? = null
        set(value) {
            field = value
            binding.setModel(value?.let { FavCategory(it.name) })
        }

    /** The row's check mark. */
    val checkBox = CheckMark()

    /** The organise list's marks: the check mark shows the row picked. */
    val stateView = StateMark()

    inner class StateMark {
        fun setItemState(state: CategoryItemState) {
            checkBox.state = CategoryState(state.selected)
        }
    }

    inner class CheckMark {
        var state: CategoryState?
            get() = binding.state
            set(value) = binding.setState(value)
    }
}
