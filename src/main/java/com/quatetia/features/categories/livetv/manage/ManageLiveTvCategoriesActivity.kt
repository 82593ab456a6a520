/*
 * Runs the screen for managing one portal's live-TV categories, with a category list beside a
 * checkbox list of channels. onCreate injects dependencies, applies the themed style, inflates the
 * layout and reads PortalArgs from the "ARGS" extra. It then wires the lists, footer and buttons,
 * registers result launchers and loads the channels of args.categoryId on lifecycleScope. Focus on
 * the channel list drives the category list's focused flag through setLoading. Each launcher
 * re-runs observeState when its screen returns, and the sort launcher first saves the chosen
 * order.
 */
package com.quatetia.features.categories.livetv.manage

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import com.quatetia.core.ui.views.footer.FooterModern
import com.quatetia.features.categories.views.CategoryListView
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseCategoryFragment
import androidx.databinding.DataBindingUtil as BindingInflater
import unnamed.Category
import unnamed.CategoryItem
import unnamed.ChannelListItem
import unnamed.EditFavoritesArgs
import unnamed.Item
import unnamed.RenameArguments
import unnamed.AddChannelArgs
import unnamed.FavoritesContract as CategoryGroupContract
import unnamed.CategoryRepository as GroupPresenter
import unnamed.ChannelRepository as ManageCategoriesNavigator
import unnamed.AddChannelToCategoryContract as ManageCategoryContract
import unnamed.CategoriesBinding as ManageLiveTvCategoriesBinding
import unnamed.PortalArgs2 as PortalArgs
import unnamed.Injector
import unnamed.RenameChannelContract
import unnamed.ActivityKeyListener
import unnamed.SortChannelContract
import unnamed.SortChannelsRequest
import unnamed.saveSortOrder
import androidx.activity.result.ActivityResultLauncher
import unnamed.SelectableListView
import unnamed.ThemeColor
import unnamed.ThemeManager
import unnamed.ThemeManagerImpl
import unnamed.ManageCategoriesFocusContinuation

/**
 * Although it extends BaseCategoryFragment, it uses the activity's intent, setContentView,
 * setTheme and finish to run as the screen itself.
 */
internal class ManageLiveTvCategoriesActivity : BaseCategoryFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }


    @Inject
    lateinit var themeManager: ThemeManager

    /**
     * Assigned in onCreate from the intent extra; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: PortalArgs

    @Inject
    lateinit var categoryRepository: GroupPresenter

    @Inject
    lateinit var navigator: ManageCategoriesNavigator

    /**
     * Assigned by setContentView in onCreate; getCategoryList, getChannelList, getFooter and
     * getActionButton all read it, so none of them work before that point.
     */
    lateinit var binding: ManageLiveTvCategoriesBinding

    /**
     * The four launchers are assigned partway through onCreate; the click listeners in bindActions
     * launch them, which is why bindActions runs only after they are set.
     */
    lateinit var manageCategoryLauncher: ActivityResultLauncher<AddChannelArgs?>

    lateinit var categoryGroupLauncher: ActivityResultLauncher<EditFavoritesArgs>

    lateinit var renameChannelLauncher: ActivityResultLauncher<RenameArguments>
    lateinit var changeSortOptionLauncher: ActivityResultLauncher<SortChannelsRequest>

    /**
     * Reads the channel count on the caller's dispatcher, then moves focus on Main: with 0
     * channels the category list takes focus, and with 3 channels the channel list does.
     */
    suspend fun handleState() {
        val isEmpty = getChannelList().getItems().isEmpty()
        withContext(Dispatchers.Main) {
            if (isEmpty) getCategoryList().requestFocus() else getChannelList().requestFocus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that themeManager is set before the theme lookup below reads it.
        unnamed.Injector.inject(this)
        super.onCreate(savedInstanceState)

        // NOT_SET and DEFAULT both map to the base style; every other colour has its own variant.
        val theme: Int = when ((themeManager as ThemeManagerImpl).currentTheme()) {
            ThemeColor.NOT_SET                   -> R.style.OrganizeCategoriesDialogTheme
            ThemeColor.DARK_BLUE                 -> R.style.OrganizeCategoriesDialogTheme_DarkBlue
            ThemeColor.DARK_GREEN                -> R.style.OrganizeCategoriesDialogTheme_DarkGreen
            ThemeColor.DARK_RED                  -> R.style.OrganizeCategoriesDialogTheme_DarkRed
            ThemeColor.DARK_PINK                 -> R.style.OrganizeCategoriesDialogTheme_DarkMagenta
            ThemeColor.BLACK_AND_WHITE           -> R.style.OrganizeCategoriesDialogTheme_BlackAndWhite
            ThemeColor.DEFAULT                   -> R.style.OrganizeCategoriesDialogTheme
        }
        // The theme must be set before setContentView so that the inflated views pick up the
        // style.
        this.setTheme(theme)

        binding = BindingInflater.setContentView(this, R.layout.activity_manage_categories) as ManageLiveTvCategoriesBinding

        // Get passed arguments from intent
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the typed getter is used; older versions cast with as?, so an extra of
            // another type gives null.
            intent.getParcelableExtra("ARGS", PortalArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("ARGS") as? PortalArgs
        }
        // A missing or wrong-typed extra throws IllegalStateException and stops onCreate.
        args = (parcelable ?: throw IllegalStateException("Arguments not set")) as PortalArgs

        this.setupCategoryList()
        this.setupFooter()
        this.bindButtons()
        this.registerLaunchers()

        // Setup category click listeners
        @Suppress("UNCHECKED_CAST")
        getCategoryList().setOnItemSelected(unnamed.TaggedConsumer(this, 19) as java.util.function.Consumer<Item>)

        // Setup channel list
        val channelList = getChannelList()
        channelList.setKeyMapper(keyMapper)

        // Ensure back button works
        channelList.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)) {
                finish()
                true
            } else {
                false
            }
        }

        // When the channel list loses focus, setLoading(true) marks the category list as focused,
        // and the reverse happens when it gains focus.
        channelList.setOnFocusChangeListener { _, hasFocus ->
            setLoading(!hasFocus)
        }

        // observe the state
        this.observeState()

        // The results of these three screens are ignored; only the refresh matters.
        manageCategoryLauncher = registerForResult({ observeState() }, ManageCategoryContract())
        categoryGroupLauncher = registerForResult({ observeState() }, CategoryGroupContract())
        renameChannelLauncher = registerForResult({ observeState() }, RenameChannelContract())
        // The sort screen's choice is stored for its category (the sort screen stores none).
        changeSortOptionLauncher = registerForResult({ result ->
            val sortOption = result?.sortOption
            // A null result or null sortOption leaves the stored order unchanged and skips the
            // refresh.
            if (sortOption != null) {
                lifecycleScope.launch {
                    // The save runs before observeState in the same coroutine, so the refresh
                    // already sees the new order.
                    categoryRepository.saveSortOrder(result.id, sortOption)
                    observeState()
                }
            }
        }, SortChannelContract())

        this.bindActions()

        // Load categories
        lifecycleScope.launch {
            // Runs on lifecycleScope, so the load is cancelled if the screen is destroyed first.
            loadManageCategoriesData()
        }
    }

    override fun setLoading(focused: Boolean) {
        binding.setCategoryListFocused(focused)
    }

    override fun getCategoryList(): CategoryListView = binding.categories

    override fun getPresenter(): GroupPresenter = categoryRepository

    override fun getFooter(): FooterModern = binding.footer

    override fun showDialog(category: Category?) {
        binding.setCurrentCategory(category)
    }

    override fun getActionButton(): Button = binding.btnAddGroup

    override fun getUiState(): PortalArgs {
        return args
    }

    fun getChannelList(): SelectableListView = binding.channels

    /** The channels of the category the screen was opened with. */
    private suspend fun loadManageCategoriesData() {
        // The lookup runs on IO; an unknown id yields null and the screen is left without
        // channels.
        val category = withContext(Dispatchers.IO) { categoryRepository.getCategoryById(args.categoryId) } ?: return
        loadChannels(CategoryItem(category))
    }

    suspend fun loadChannels(category: CategoryItem) {
        val stored = category.category ?: return
        // Channels are fetched and wrapped on IO. The lines that follow run back on the caller's
        // dispatcher, which is Main when the call comes from lifecycleScope.
        val channels = withContext(Dispatchers.IO) { navigator.getChannelsForCategory(stored).map { ChannelListItem.of(it) } }
        showDialog(stored)
        // The channel list is keyed by the category id and receives a copied ArrayList of the
        // items.
        getChannelList().updateItems(stored.id, ArrayList(channels), null)
        ManageCategoriesFocusContinuation(this, channels.isEmpty())
    }

    /** Add channels opens the selected category in the edit-favourites screen; OK on a channel puts it into categories, red renames it. */
    private fun bindActions() {
        binding.btnAddChannels.setOnClickListener {
            // With no category selected, the button does nothing.
            val category = getCategoryList().getSelectedItemOrNull() as CategoryItem?
            if (category != null) {
                categoryGroupLauncher.launch(EditFavoritesArgs(args.portalId, category.id, args.categoryType, category.subtype))
            }
        }
        // Each clicked item is cast to ChannelListItem, so an item of another type throws
        // ClassCastException.
        getChannelList().setOnItemClicked { item -> manageCategoryLauncher.launch(AddChannelArgs((item as ChannelListItem).channelId)) }
        getChannelList().setKeyListener(ActivityKeyListener(this, 4))
    }
}
