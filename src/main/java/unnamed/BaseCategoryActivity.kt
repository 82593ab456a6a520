package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The "put into categories" dialog (layout activity_add_item_to_category): lists the user categories of a
 * portal (CategoriesLoadJob) with a check mark on those the item is in; a click on a row checks or
 * unchecks it, save stores the checked ones (RESULT_OK), cancel leaves them as they were.
 * The subclass names the item: its arguments, the portal, the categories it is in, and how to store them.
 */
abstract class BaseCategoryActivity : BaseActivity() {
    @Inject
    lateinit var keyMapper: KeyMapper

    @Inject
    lateinit var categoryRepository: CategoryRepository

    lateinit var binding: CategoriesDialogBinding

    lateinit var args: CategoryArgs

    /** The type of the categories offered (1: live TV). */
    abstract val layoutResId: Int

    /** The ids of the categories the item is in now. */
    abstract suspend fun loadInitialSelections(args: CategoryArgs): Set<Long>

    /** Stores that the item is in exactly the categories [selectedCategoryIds]. */
    abstract suspend fun persistChanges(args: CategoryArgs, selectedCategoryIds: Set<Long>)

    /** The ids of the categories the item was in when the dialog opened. */
    var currentCategories: Set<Long> = emptySet()

    /** The type of the categories offered (CategorySelectionResult's type). */
    fun selectionType(): Int = layoutResId

    fun categoryType(): Int = layoutResId

    /** What the checked categories are saved for: the dialog's arguments. */
    fun checkedState(): CategoryArgs = args

    suspend fun saveCheckedCategories(state: CategoryArgs, set: Set<Long>) = persistChanges(state, set)

    /** The dialog's arguments, from its intent. */
    abstract fun extractArgs(): CategoryArgs

    /** The portal whose categories are offered. */
    abstract fun resolveChannelCategory(args: CategoryArgs): Long

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_item_to_category) as CategoriesDialogBinding
        args = extractArgs()

        val list = binding.categories
        list.keyMapper = keyMapper
        list.setOnItemClicked { item: Any? ->
            val id = (item as CategoryItem).id
            list.checkedCategories = if (id in list.checkedCategories) list.checkedCategories - id else list.checkedCategories + id
            list.refreshLayout()
        }

        list.requestFocus()
        lifecycleScope.launch { CategoriesLoadJob(this@BaseCategoryActivity).run() }

        binding.btnSave.setOnClickListener {
            val checked = list.checkedCategories
            lifecycleScope.launch(Dispatchers.IO) {
                persistChanges(args, checked)
                withContext(Dispatchers.Main) {
                    setResult(RESULT_OK, Intent().putExtra("result", checked.size))
                    finish()
                }
            }
        }
        binding.btnCancel.setOnClickListener { finish() }
    }
}
