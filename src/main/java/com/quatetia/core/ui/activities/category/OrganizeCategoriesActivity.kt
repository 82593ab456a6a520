/*
 * Runs the category-organizing screen. It reads OrganizeCategoriesArgs from the launching intent
 * and hands the injected key mapper, database and repository to the OrganizeCategoryListView. It
 * then fills that list from a CategoryLiveData built by CategoryViewModelFactory and passed
 * through CategoryListUpdater. The list's mode field is the shared state: moveGroupIfMoving acts
 * only while it is GROUP_MOVING, and resetMoveState puts it back to NOT_SET and empties the
 * activated ids. Both result launchers are registered inside onCreate, because the Activity Result
 * API needs registration before the activity starts.
 */
package com.quatetia.core.ui.activities.category

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActivityKeyListener
import unnamed.ActivityOrganizeCategoriesBinding
import unnamed.CategoryActionsArgs
import unnamed.CategoryActionsContract
import unnamed.applyCategoryAction
import unnamed.BackPressedCallback
import unnamed.BaseActivity
import unnamed.CategoryItem
import unnamed.CategoryListUpdater
import unnamed.CategoryLiveData
import unnamed.CategoryRepository
import unnamed.CategoryViewModelFactory
import unnamed.Item
import unnamed.KeyMapper2
import unnamed.KeyMapper3
import unnamed.SelectionMode
import unnamed.OrganizeCategoriesArgs
import unnamed.OrganizeCategorySaveCoroutine
import unnamed.PlaybackSettings
import unnamed.Injector

class OrganizeCategoriesActivity : BaseActivity() {
    @Inject
    lateinit var keyMapper: KeyMapper2

    @Inject
    lateinit var keyStore: KeyMapper3

    @Inject
    lateinit var database: AppDatabase

    @Inject
    lateinit var themeManager: PlaybackSettings

    @Inject
    lateinit var categoryRepository: CategoryRepository

    lateinit var binding: ActivityOrganizeCategoriesBinding

    /**
     * Category id taken from the launch arguments and passed to CategoryViewModelFactory to choose
     * which categories are loaded.
     */
    @JvmField
    internal var categoryId: Long = 0

    /**
     * Launcher for a screen whose RESULT_OK ends the current move and restores the list to its
     * idle state.
     */
    private lateinit var moveResultLauncher: ActivityResultLauncher<Intent>

    /** The red key's list: hide all the categories, or show them all. */
    lateinit var categoryActionsLauncher: ActivityResultLauncher<CategoryActionsArgs>

    val categoryListView: OrganizeCategoryListView
        get() = binding.categoryList

    /**
     * Mode value copied from the launch arguments and given to CategoryViewModelFactory together
     * with categoryId.
     */
    @JvmField
    internal var categoryMode = 0
    @JvmField
    internal var isGroupMoveEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that themeManager and the other lateinit fields are set before
        // anything below reads them.
        Injector.inject(this)
        super.onCreate(savedInstanceState)

        setTheme(themeManager.themeResId())

        binding = DataBindingUtil.setContentView(this, R.layout.activity_organize_categories)

        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // From API 33 on, the typed getParcelableExtra is used; older releases use the deprecated
        // form plus a safe cast, so an extra of the wrong type becomes null, and a null makes
        // error() throw IllegalStateException.
        val args = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("args", OrganizeCategoriesArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("args") as? OrganizeCategoriesArgs
        }) ?: error("Arguments not set")
        categoryId = args.categoryId
        categoryMode = args.categoryMode

        // The list gets its dependencies and its starting currentCategoryId before it takes focus,
        // so setCategoryList can reselect that category once data arrives.
        categoryListView.apply {
            keyMapper = this@OrganizeCategoriesActivity.keyMapper
            database = this@OrganizeCategoriesActivity.database
            categoryRepository = this@OrganizeCategoriesActivity.categoryRepository
            // A click toggles the clicked item's id in the activated set; the cast assumes every
            // item in this list is a CategoryItem.
            setOnItemClicked {
                setActivatedCategory(it as CategoryItem)
            }
            setOnKeyListener(ActivityKeyListener(this@OrganizeCategoriesActivity, 1))
            setOnItemSelected(this@OrganizeCategoriesActivity::onCategorySelected)
            currentCategoryId = args.currentCategoryId
            requestFocus()
        }

        // The provider is scoped to this activity, so the same CategoryLiveData is returned for as
        // long as the activity's ViewModelStore lives.
        ViewModelProvider(
            this,
            CategoryViewModelFactory(categoryRepository, categoryId, categoryMode, false)
        )
            .get(CategoryLiveData::class.java).run {
                val updater = CategoryListUpdater(this@OrganizeCategoriesActivity)
                // Observing with the activity as lifecycle owner sends emissions to the updater
                // only while the activity is started, and the observer is removed on destroy.
                liveData.observe(this@OrganizeCategoriesActivity) { updater.invoke(it) }
            }

        moveResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only RESULT_OK resets the move; a cancelled result leaves the mode and the
                // activated ids as they were.
                if (it.resultCode == Activity.RESULT_OK) {
                    resetMoveState()
                }
            }

        categoryActionsLauncher = registerForActivityResult(CategoryActionsContract()) { applyCategoryAction(it) }

        onBackPressedDispatcher.addCallback(BackPressedCallback(this))
    }

    private fun onCategorySelected(item: Item?) {
    }

    /**
     * Returns true when the key is consumed. That happens only in GROUP_MOVING, where the save
     * coroutine is launched and this method returns without waiting for it; in any other mode it
     * returns false so the caller handles the key itself.
     */
    fun moveGroupIfMoving(offset: Boolean): Boolean {
        val list = categoryListView
        if (list.mode == SelectionMode.GROUP_MOVING) {
            lifecycleScope.launch { OrganizeCategorySaveCoroutine(categoryListView, offset) }
            return true
        }
        return false
    }

    /**
     * Order matters: the activated ids are cleared and the mode is set to NOT_SET before
     * refreshRows, so bindRow rebuilds each row with activated and moving both false.
     */
    fun resetMoveState() {
        binding.header.setTitle(R.string.action_key_move_category)

        val list = categoryListView
        list.activatedCategoryIds.clear()
        list.refreshLayout()
        list.mode = SelectionMode.NOT_SET
        list.refreshRows()
    }
}
