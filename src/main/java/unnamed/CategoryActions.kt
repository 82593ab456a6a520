package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.lifecycleScope
import com.quatetia.core.ui.activities.category.OrganizeCategoriesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Written (no first-commit file holds them): what the organise-categories screen's red key (ActivityKeyListener
// kind 1) offers, hide all or show all, and its yellow key's answer to the password prompt.

/** One choice of the red key's list: [hide] all the categories, or show them all; [label] is its text. */
class CategoryActionItem(@JvmField val hide: Boolean, @JvmField val label: String)

/** The red key's list: its [title] and [subtitle] (none: null) and the [items] offered. */
class CategoryActionsArgs(@JvmField val title: String?, @JvmField val subtitle: String?, @JvmField val items: List<CategoryActionItem>)

/** Shows the choices in the option list (ActivityItemOptionList); its answer is the item picked, or null. */
class CategoryActionsContract : ActivityResultContract<CategoryActionsArgs, CategoryActionItem?>() {
    private var items: List<CategoryActionItem> = emptyList()
    private val options = GetContentContract()

    override fun createIntent(context: Context, input: CategoryActionsArgs): Intent {
        items = input.items
        return options.createIntent(context, ItemOptionArgs(input.items.map { it.label }, 0, 0))
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CategoryActionItem? =
        options.parseResult(resultCode, intent)?.let { items.getOrNull(it) }
}

/** Hides or shows the screen's categories (the collections stay as they are); the observed list follows. */
internal fun OrganizeCategoriesActivity.applyCategoryAction(action: CategoryActionItem?) {
    if (action == null) return
    val repository = categoryRepository
    lifecycleScope.launch {
        withContext(Dispatchers.IO) { repository.updateCategoryVisibility(categoryId, categoryMode, action.hide, false) }
    }
}

/** The yellow key's password answer: once unlocked, the selected category is hidden or shown again. */
class CategoryUnlockCallback(private val item: CategoryItem, private val activity: OrganizeCategoriesActivity) : (Boolean) -> Unit {
    override fun invoke(unlocked: Boolean) {
        val category = item.category ?: return
        if (unlocked) activity.lifecycleScope.launch { OrganizeCategoriesUpdater(activity, category)() }
    }
}
