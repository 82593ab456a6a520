/*
 * Shows a video-on-demand browsing screen: a side list of one portal's categories, a grid of the
 * chosen category's items, an info panel with backdrop, and a footer that labels the colour keys.
 * initViews builds the binding, registers the result launchers, stops the player and starts
 * observing the category list; the first list that arrives puts the category from the intent
 * arguments into the grid. Later, clicks in the list, new intents and reloads for this portal go
 * through showCategory, which updates the header, the grid fragment, currentCategory and the page
 * info together. List visibility, the header shadow and the binding flag are changed only
 * together, in updateListVisibility.
 */
package com.quatetia.core.module.vod.activity.categories

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.softbox.iptv.R
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import javax.inject.Inject
import kotlin.math.ceil
import unnamed.MovieSelection
import unnamed.FlushRunnable
import unnamed.ApiManager
import unnamed.BaseBrowseActivity
import unnamed.Category
import unnamed.VodCategoryArgs
import unnamed.VodCategoryKeyListener
import unnamed.CategoryHeader
import unnamed.CategoryInfoModel
import unnamed.CategoryLiveData
import unnamed.CategoryViewModelFactory
import unnamed.Item
import unnamed.MediaItem
import unnamed.EditCategoryNameArgs
import unnamed.EditCategoryNameContract
import unnamed.CategorySubtype
import unnamed.ActivityVodCategoryBinding
import unnamed.FavoriteState
import unnamed.KeyMapper3
import unnamed.ManageCategoriesArgs
import unnamed.ManageCategoriesContract
import unnamed.Movie
import unnamed.OrganizeCategoriesArgs
import unnamed.OrganizeCategoriesContract
import unnamed.Player
import unnamed.PlayerSource
import unnamed.TrackingSessionImpl
import unnamed.ThemeColor
import unnamed.ThemeManagerImpl
import unnamed.CategoryItem
import unnamed.setupCoroutineExceptionHandler

/**
 * Hilt injects the player and key mapper; the binding, args and launchers are lateinit, so
 * initViews and readArguments must run before any key, focus or resume handling reads them.
 */
@AndroidEntryPoint
internal class VodCategoryActivity : BaseBrowseActivity() {
    internal lateinit var binding: ActivityVodCategoryBinding

    @Inject
    internal lateinit var mediaPlayer: Player

    @Inject
    internal lateinit var keyMapper3: KeyMapper3
    /**
     * Set only by applyIntent from the intent's "args" extra; onResume sends its text to the
     * tracking session.
     */
    internal lateinit var args: VodCategoryArgs

    /**
     * The three launchers are registered in initViews with empty result callbacks, so a finished
     * sub-screen changes nothing here directly.
     */
    private lateinit var organizeCategoriesLauncher: ActivityResultLauncher<OrganizeCategoriesArgs?>
    private lateinit var manageCategoriesLauncher: ActivityResultLauncher<ManageCategoriesArgs?>
    lateinit var editCategoryNameLauncher: ActivityResultLauncher<EditCategoryNameArgs>

    /**
     * Set from the arguments and replaced by every showCategory; the key handlers, footer and
     * reload check read its portalId, id, type and subtype.
     */
    internal lateinit var currentCategory: Category
    /**
     * Kept so that a later initViews can remove this activity's observers from the old live data
     * before it observes again.
     */
    private var categoryLiveData: CategoryLiveData? = null
    /**
     * Stays null until the first showCategory, which lets the list observer tell the first
     * delivery from later ones.
     */
    private var currentHeader: CategoryHeader? = null

    /**
     * Bound to the main looper, so the runnable posted in onResume runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The theme manager is cast to ThemeManagerImpl, and that cast throws for any other
     * implementation; a theme not listed here falls back to the default grid style.
     */
    override fun getThemeRes(): Int = when ((themeManager as ThemeManagerImpl).currentTheme()) {
            ThemeColor.DARK_BLUE -> R.style.ThemeQuateTia_VodTheme_VerticalGrid_Dark_Blue
            ThemeColor.DARK_RED -> R.style.ThemeQuateTia_VodTheme_VerticalGrid_Dark_Red
            ThemeColor.DARK_PINK -> R.style.ThemeQuateTia_VodTheme_VerticalGrid_Dark_Pink
            ThemeColor.DARK_GREEN -> R.style.ThemeQuateTia_VodTheme_VerticalGrid_Dark_Green
            ThemeColor.BLACK_AND_WHITE -> R.style.ThemeQuateTia_VodTheme_VerticalGrid_BlackAndWhite
            else -> R.style.ThemeQuateTia_VodTheme_VerticalGrid_Default
        }

    /**
     * The return value of applyIntent is dropped here; only onNewIntent uses it.
     */
    override fun readArguments() {
        applyIntent(getIntent())
    }

    override fun setBackdrop(url: String?) {
        binding.backdrop.setImageURI(url)
    }

    override fun getCategoryType(): Int = currentCategory.type

    override fun handleBack(): Boolean {
        // A category of type 2 gets a real BACK key, any other gets DPAD_LEFT, which goes to the
        // key handling as a move toward the list; the press is always consumed.
        dispatchKeyCode(if (getCategoryType() == 2) KeyEvent.KEYCODE_BACK else KeyEvent.KEYCODE_DPAD_LEFT)
        return true
    }

    /**
     * The selected movie lives only in the binding, so the info view and the footer's favourite
     * state read the same object.
     */
    override fun getSelectedMovie(): Movie? = binding.movie

    override fun onMovieSelected(movie: Movie?) {
        binding.movie = movie
    }

    /** Shows the grid's [item] (null: none) in the info view and as the backdrop (the binding's [Movie]: 16 a movie, 17 a series). */
    fun showMovie(item: MediaItem?) {
        // Example: an item that has seasons becomes a Movie of type 17 with its picture and
        // favourite flag; a finished item is also marked as watched, while an unfinished one keeps
        // the Movie's default status.
        resetState(item?.let {
            Movie(it.id, it.name, if (it.hasSeasons()) 17 else 16).apply {
                pictureUrl = it.pictureUrl
                favorite = it.isFavorite
                if (it.isFinished) setWatchedStatus(true)
            }
        })
    }

    /** Reads the arguments of [intent]; returns true when the new category is of the same portal as the previous one. */
    private fun applyIntent(intent: Intent): Boolean {
        // On API 33 and newer the typed lookup is used; older versions read an untyped Parcelable
        // and cast it. A missing extra or one of another class throws IllegalStateException.
        args = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("args", VodCategoryArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("args") as? VodCategoryArgs
        })
            ?: error("Arguments not set")

        // On the first call no category is set yet, so prev is null and the method returns false.
        // Example: an old portal of 5 and a new portal of 5 return true.
        val prev = if (::currentCategory.isInitialized) {
            currentCategory.portalId
        } else {
            null
        }
        currentCategory = args.category
        return prev != null && prev == currentCategory.portalId
    }

    private fun showCategory(category: Category, showRecent: Boolean) {
        val vodCategory = category
        // The header starts without a shadow; updateListVisibility later copies it with showShadow
        // set to match the list.
        val header = CategoryHeader(vodCategory.type, vodCategory.name, false, true, false, false)
        currentHeader = header
        binding.header.header = header
        (supportFragmentManager.findFragmentById(R.id.category_grid_fragment) as CategoryGridFragment?)
            ?.let { fragment -> fragment.updateCategory(vodCategory, fragment.sortOption, showRecent) }
        currentCategory = vodCategory

        // The page info is reset to zero items. The page number is taken from the arguments'
        // selectedIndex.
        updatePageInfo(0, args.selectedIndex)
    }

    /**
     * Opens the list and selects the current category's id in it; the header gets its shadow
     * through updateListVisibility.
     */
    internal fun refreshCategory() {
        updateListVisibility(true)
        binding.categoryList.selectItem(currentCategory.id)
        updateListVisibility(true)
    }

    fun setCategoryListExpanded(visible: Boolean) = updateListVisibility(visible)

    fun expandCategoryList() = updateListVisibility(true)

    /** The category list took the focus: the footer offers the category keys. */
    fun onCategoryListFocused() = showMainFooter()

    /** The category list lost the focus to the grid: the footer offers the keys of [selection] (null: none selected). */
    fun showMovieInfo(selection: MovieSelection?) = showFooter(selection?.let { binding.movie?.let { FavoriteState(it.isFavorite, it.isFinished) } })

    /**
     * Before the first showCategory currentHeader is null, so the header binding is set to null
     * too.
     */
    private fun updateListVisibility(visible: Boolean) {
        binding.categoryList.isVisible = visible
        binding.header.header = currentHeader?.copy(showShadow = visible)
        binding.categoryListVisible = visible
    }

    /**
     * reset clears the previous key labels first, and notifyModelChanged comes last so the footer
     * redraws with the complete set.
     */
    private fun showMainFooter() {
        with(binding.footerParent.footer) {
            reset(false)

            setMenuRes(R.string.key_menu)
            setGreenRes(R.string.vod_action_key_organize_categories)
            setYellowRes(R.string.vod_action_key_add_edit_fav_groups)
            setBlueRes(R.string.vod_action_key_edit_group_name)

            updateSeparators()
            notifyModelChanged()
        }
    }

    /**
     * With a null state the yellow key offers "add to favorites" and, outside recently watched,
     * blue offers "mark as played". The recently-watched subtype swaps green and blue for removing
     * and clearing watched items.
     */
    internal fun showFooter(favoriteState: FavoriteState?) {
        with(binding.footerParent.footer) {
            reset(false)

            setMenuRes(R.string.key_menu)
            setRedRes(R.string.vod_grid_action_view_categories)

            setYellowRes(if (favoriteState?.isFavorite == true) {
                R.string.vod_movie_action_remove_from_favorites
            } else {
                R.string.vod_movie_action_add_to_favorites
            })
            if (currentCategory.subtype == CategorySubtype.RECENTLY_WATCHED) {
                setGreenRes(R.string.vod_grid_action_remove_from_watched)
                setBlueRes(R.string.vod_grid_action_clean_all_watched)
            } else {
                setGreenRes(R.string.vod_action_key_sort)
                setBlueRes(if (favoriteState?.isWatched == true) {
                    R.string.vod_grid_action_mark_unplayed
                } else {
                    R.string.vod_grid_action_mark_as_played
                })
            }
            updateSeparators()
            notifyModelChanged()
        }
    }

    /**
     * Pages hold 7 items. Example: 15 items at position 8 give ceil(15 / 7.0) = 3 pages and page 8
     * / 7 + 1 = 2. Zero items give 0 pages. With no info model set, nothing changes.
     */
    internal fun updatePageInfo(itemsCount: Int, position: Int) {
        val pagesCount = ceil(itemsCount / 7.0).toInt()
        binding.categoryInfoModel?.setAll(position / 7 + 1, pagesCount, itemsCount)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The interaction time is stored for every key, handled or not, before the key is mapped.
        configStore?.lastInteraction = Instant.now()
        // Action codes as returned by the key mapper
        return when (getKeyMapper().mapKey(keyCode, event)) {
            131 -> {
                binding.categoryList.requestFocus(View.FOCUS_LEFT)
                true
            }

            183 -> {
                refreshCategory()
                showMainFooter()
                with(binding.categoryList) {
                    requestFocus(View.FOCUS_LEFT)
                }
                true
            }

            184 -> {
                // When the list is collapsed to 20 px or less, the first press only moves focus to
                // the list, and its focus listener opens it; the next press starts organizing.
                if (binding.categoryList.measuredWidth > 20) {
                    val portalId = currentCategory.portalId
                    val id = currentCategory.id
                    val type = currentCategory.type
                    organizeCategoriesLauncher.launch(OrganizeCategoriesArgs(type, portalId, id))
                } else {
                    binding.categoryList.requestFocus(View.FOCUS_LEFT)
                }
                true
            }

            185 -> {
                val portalId = currentCategory.portalId
                val id = currentCategory.id
                val type = currentCategory.type
                manageCategoriesLauncher.launch(ManageCategoriesArgs(type, portalId, id))
                true
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The screen stays in place: the arguments are read again, the selected movie is cleared and
     * the list is collapsed. Recent items are shown unless the new category belongs to the same
     * portal as the previous one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val sameCategory = applyIntent(intent)
        resetState(null)
        showCategory(currentCategory, !sameCategory)
        updateListVisibility(false)
    }

    override fun onResume() {
        super.onResume()
        (providerSettings as TrackingSessionImpl).put("page_name", "vod categories")
        (providerSettings as TrackingSessionImpl).put("args", args.toString())
        // Grid focus is requested on every resume, also after returning from the organize, manage
        // or rename screens.
        requireViewById<View>(R.id.browse_grid).requestFocus()
        // The runnable runs half a second later on the main looper; it is not removed when the
        // activity pauses.
        handler.postDelayed(FlushRunnable(this, 17), 500)
    }

    override fun initViews() {
        setupCoroutineExceptionHandler()
        // The binding is created first, because every step below reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vod_category)
        // Result launchers must be registered before the activity is started, which is why this
        // happens in initViews.
        organizeCategoriesLauncher = registerForActivityResult(OrganizeCategoriesContract()) { }
        manageCategoriesLauncher = registerForActivityResult(ManageCategoriesContract()) { }
        editCategoryNameLauncher = registerForActivityResult(EditCategoryNameContract<EditCategoryNameArgs>()) { }
        // The reason is set before the player stops.
        mediaPlayer.onStateReasonChanged(PlayerSource.APP)
        mediaPlayer.stop()

        binding.categoryList.apply {
            setKeyMapper(this@VodCategoryActivity.getKeyMapper())
            // The list cannot take focus by itself; focus reaches it through requestFocus calls on
            // the list.
            isFocusable = false
            // A clicked category is shown in the grid, which takes the focus.
            setOnItemClicked { item: Any? ->
                (item as CategoryItem).category?.let { showCategory(it, true) }
                updateListVisibility(false)
                this@VodCategoryActivity.requireViewById<View>(R.id.browse_grid).requestFocus()
            }
            // Right leaves the list for the grid; blue renames the selected category.
            setOnKeyListener(VodCategoryKeyListener(this@VodCategoryActivity, 0))
            // A collapsed list (under 2 px) opens when it takes the focus.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    if (width < 2) updateListVisibility(true)
                    showMainFooter()
                } else {
                    // The footer gets the movie's favourite and watched state only when a movie is
                    // selected; otherwise it is given null.
                    showMovieInfo(this@VodCategoryActivity.binding.movie?.let { MovieSelection(it.id, it.name) })
                }
            }
        }
        binding.infoView.apply {
            nextFocusRightId = R.id.browse_frame
            // A click on the movie's info gives the focus back to the grid (ClickListener kind 3: a guess).
            setOnClickListener { this@VodCategoryActivity.requireViewById<View>(R.id.browse_grid).requestFocus() }
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && getKeyMapper().mapKey(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    updateListVisibility(false)
                }
                false
            }
        }
        // Type 2 takes the VOD wording for the bottom info, every other type the series wording;
        // the model starts empty until updatePageInfo fills it.
        binding.categoryInfoModel = CategoryInfoModel(
            if (getCategoryType() == 2) R.string.vod_category_bottom_info else R.string.tv_series_category_bottom_info,
        )
        // The movie's name is hidden once the poster image has loaded.
        binding.posterView.setOnImageLoaded { loaded -> binding.hideMovieName = loaded }
        showFooter(null)
        binding.categoryList.isVisible = false
        // On the first call categoryLiveData is still null, so nothing is removed.
        categoryLiveData?.liveData?.removeObservers(this)
        // The provider returns the activity's existing CategoryLiveData if there is one, so the
        // factory's repository, refresh interval and type take effect only on first creation. A
        // null categoryRepository throws here.
        val newLiveData = ViewModelProvider(
            this,
            CategoryViewModelFactory(
                categoryRepository!!,
                (apiResolver as ApiManager).getRefreshInterval(),
                currentCategory.type,
                true,
            ),
        ).get(CategoryLiveData::class.java)
        // The list shows the portal's categories of this type, the current one selected.
        newLiveData.liveData.observe(this) { categories ->
            binding.categoryList.setItems(ArrayList<Item>(categories.map { CategoryItem(it) }))
            // Every new list reselects the current category, so a refresh keeps the highlight on
            // the category shown in the grid.
            binding.categoryList.selectItem(currentCategory.id)
            // The first list also shows the screen's category in the grid (no header yet).
            if (currentHeader == null) showCategory(currentCategory, true)
        }
        categoryLiveData = newLiveData
        // A connection resolved again for this screen's portal (step 3) reloads the grid.
        registerResultHandler { event ->
            if (event.code == 3 && event.portalId == currentCategory.portalId) showCategory(currentCategory, true)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        /** ConstantCheck's kinds 6 to 8 read it. */
        const val NO_FLAGS = 0
    }
}
