/*
 * Edits the favourite channels of one category using three linked lists: categories, the selected
 * category's channels with check marks, and the current favourites. Clicking a channel toggles it
 * in the favourites list, then syncCheckedChannels re-marks the channel list and updateFavCount
 * refreshes the counter, so both are derived from the favourites list. Back and two mapped keys
 * open the save-changes dialog: SAVE runs saveChanges, DISCARD finishes and anything else keeps
 * the screen open. The save button calls saveChanges directly, and saveChanges writes the
 * favourites' ids for args.categoryId on IO and then closes.
 */
package com.quatetia.features.categories.livetv.edit

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.quatetia.features.categories.views.CategoryListView
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ArrowDrawables
import unnamed.ArrowState
import unnamed.BaseActivity
import unnamed.CategoryBindingBase
import unnamed.CategoryItem
import unnamed.CategoryRepository
import unnamed.CategorySubtype
import unnamed.ChannelRepository
import unnamed.editFavoritesContinuation
import unnamed.loadFavoriteChannels
import unnamed.EditFavoritesArgs
import unnamed.FavChannelModel
import unnamed.FavoritesChannelLoader
import unnamed.FavoritesContract
import unnamed.KeyMapper
import unnamed.InteractionState as ListMode
import unnamed.PlaybackSettings
import unnamed.SaveCategoryChangesContract
import unnamed.SaveChangesAction
import unnamed.SelectableListView
import unnamed.ThemeColor

class EditFavoritesActivity : BaseActivity() {
    companion object {
        const val DEFAULT_ARGS_INDEX = 0
    }

    @Inject
    lateinit var favoritesStore: CategoryRepository

    @Inject
    lateinit var channelRepository: ChannelRepository

    @Inject
    lateinit var keyMapper: KeyMapper

    @Inject
    lateinit var themeManager: PlaybackSettings

    lateinit var binding: CategoryBindingBase
    lateinit var args: EditFavoritesArgs
    /**
     * Takes no input; the callback registered in onCreate decides what happens with the dialog's
     * choice.
     */
    lateinit var saveCategoryChangesLauncher: ActivityResultLauncher<Unit>
    lateinit var favoritesLauncher: ActivityResultLauncher<EditFavoritesArgs>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection first, as the other category screens do: the fields below are read from here on.
        unnamed.Injector.inject(this)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The theme is applied before setupBinding calls setContentView, so the layout inflates
        // with the chosen style.
        applyTheme()

        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("args", EditFavoritesArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("args") as? EditFavoritesArgs
        }
        // A missing or mistyped extra falls back to fixed default arguments instead of failing.
        args = parcelable ?: EditFavoritesArgs(1316L, 178L, 1, CategorySubtype.REGULAR)

        setupBinding()

        val categoryListView = getCategoryListView()
        categoryListView.setKeyMapper(keyMapper)
        categoryListView.selectedCategory = args.categoryId
        // Selecting a category shows its channels to pick from, checked where they are favourites
        // (loadFavoriteChannels refreshes the check marks first). It does not reload favorites.
        categoryListView.setOnItemSelected { item ->
            lifecycleScope.launch { loadFavoriteChannels(item as CategoryItem, null) }
        }
        // The header's left arrow follows the category list's focus; it is cleared when the save
        // button gains focus.
        categoryListView.setOnFocusChangeListener { _, hasFocus ->
            binding.headerLeftArrowState = ArrowState(hasFocus, hasFocus)
        }

        val channelListView = getChannelListView()
        channelListView.setKeyMapper(keyMapper)
        channelListView.setListMode(ListMode.EDIT)
        channelListView.setOnItemClicked { item ->
            val channel = item as FavChannelModel
            val favorites = getFavChannelListView()
            // A toggle: with favourites {5, 9}, clicking channel 9 leaves {5}, while clicking 7
            // gives {5, 7}. The check marks and count are then rebuilt from the result.
            if (favorites.list.any { it.id == channel.id }) {
                favorites.removeChannel(channel.id)
            } else {
                // Assigning a new list goes through FavChannelList's setter, which moves the
                // selection back to the first row.
                favorites.list = favorites.list + channel
            }
            syncCheckedChannels()
            updateFavCount()
        }
        // The channel list and the favourites list both set the right arrow, so whichever changed
        // focus last decides its state.
        channelListView.setOnFocusChangeListener { _, hasFocus ->
            binding.headerRightArrowState = ArrowState(hasFocus, hasFocus)
        }

        binding.saveButton.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.headerLeftArrowState = ArrowState(false, false)
            }
        }

        val favChannelList = getFavChannelListView()
        favChannelList.setKeyMapper(keyMapper)
        favChannelList.setOnItemClicked(unnamed.FavoriteChannelClickHandler(this))
        favChannelList.setOnFocusChangeListener { _, hasFocus ->
            binding.headerRightArrowState = ArrowState(hasFocus, hasFocus)
        }

        val saveChangesContract = SaveCategoryChangesContract()
        // registerForActivityResult has to be called here in onCreate, before the activity is
        // started. CANCEL, a null result and any other action fall to the empty branch.
        saveCategoryChangesLauncher = registerForActivityResult(saveChangesContract) { result ->
            when (result?.action) {
                SaveChangesAction.SAVE -> saveChanges()
                SaveChangesAction.DISCARD -> finish()
                else -> {}
            }
        }
        val favoritesContract = FavoritesContract()
        // The favourites launcher's result is ignored.
        favoritesLauncher = registerForActivityResult(favoritesContract) { }
        binding.saveButton.setOnClickListener {
            saveChanges()
        }

        // The two loads are launched as separate coroutines, so neither waits for the other to
        // finish.
        lifecycleScope.launch { with(FavoritesChannelLoader) { loadFavoriteChannels() } }
        // The portal's categories of the type, to pick channels from (the edited one selected).
        lifecycleScope.launch { editFavoritesContinuation(this@EditFavoritesActivity) }

        // Back never closes the screen directly; it always goes through the save-changes dialog
        // first.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                saveCategoryChangesLauncher.launch(Unit)
            }
        })
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // Only down events reach the mapper. The event is always passed on to super as well, so
        // mapped keys are not consumed here.
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            // Both mapped keys open the save-changes dialog.
            when (keyMapper.mapKey(keyCode, event)) {
                184 -> saveCategoryChangesLauncher.launch(Unit)
                185 -> saveCategoryChangesLauncher.launch(Unit)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /** The repository and list views under the names FavoritesChannelLoader reads. */
    val categoryRepository: CategoryRepository get() = favoritesStore
    val categoryListView: CategoryListView @JvmName("categoryListView") get() = binding.categories
    val channelListView: SelectableListView @JvmName("channelListView") get() = binding.channels
    val favChannelListView: FavChannelList @JvmName("favChannelListView") get() = binding.favoriteChannels

    fun getCategoryListView(): CategoryListView {
        return binding.categories
    }

    fun getChannelListView(): SelectableListView {
        return binding.channels
    }

    fun getFavChannelListView(): FavChannelList {
        return binding.favoriteChannels
    }

    /**
     * The checked set is rebuilt from scratch from the favourites' ids rather than updated one
     * channel at a time.
     */
    fun syncCheckedChannels() {
        val favorites = getFavChannelListView().list
        val channelListView = getChannelListView()
        channelListView.setChecked(favorites.map { ch -> ch.id }.toSet())
    }

    fun updateFavCount() {
        binding.favCount = binding.favoriteChannels.getSize()
    }

    /**
     * The ids are collected on the main thread before the switch to IO, and finish runs only after
     * the write returns. Building a set drops duplicate ids.
     */
    fun saveChanges() {
        lifecycleScope.launch(Dispatchers.Main) {
            val selectedChannelIds = getFavChannelListView().list.map { it.id }.toSet()
            withContext(Dispatchers.IO) {
                favoritesStore.saveChannelFavorites(args.categoryId, selectedChannelIds)
            }
            finish()
        }
    }

    private fun applyTheme() {
        val themeResId = when (themeManager.currentTheme()) {
            ThemeColor.DARK_BLUE -> R.style.OrganizeCategoriesDialogTheme_DarkBlue
            ThemeColor.DARK_RED -> R.style.OrganizeCategoriesDialogTheme_DarkRed
            ThemeColor.DARK_PINK -> R.style.OrganizeCategoriesDialogTheme_DarkMagenta
            ThemeColor.DARK_GREEN -> R.style.OrganizeCategoriesDialogTheme_DarkGreen
            ThemeColor.BLACK_AND_WHITE -> R.style.OrganizeCategoriesDialogTheme_BlackAndWhite
            ThemeColor.DEFAULT, ThemeColor.NOT_SET -> R.style.OrganizeCategoriesDialogTheme
        }
        setTheme(themeResId)
    }

    private fun setupBinding() {
        // The left arrow starts in state (true, true) and the right one in (false, false); the
        // focus listeners set up in onCreate change them after that.
        binding = DataBindingUtil.setContentView<CategoryBindingBase>(this, R.layout.activity_edit_favorites).apply {
            headerLeftArrow = ArrowDrawables(
                R.drawable.header_arrow_right_white_padding_end,
                R.drawable.header_arrow_left_white
            )
            headerLeftArrowState = ArrowState(true, true)
            headerRightArrow = ArrowDrawables(
                R.drawable.header_arrow_left_white_padding_start,
                R.drawable.header_arrow_right_white
            )
            headerRightArrowState = ArrowState(false, false)
            footer.setSeparators(false, false, true, false)
            footer.notifyModelChanged()
        }
    }
}
