/*
 * Runs the video-on-demand grid screen for one category type (2 movies, 3 series), taken from the
 * intent's arguments. initViews binds the layout, registers the result launchers and wires the
 * category list, search button and header, then builds the footer and the category info. onKeyDown
 * turns mapped remote keys into focus moves or launches of the organise and manage screens for the
 * grid's selected category. setupGrid points the category list at the LiveData for the loaded
 * portal and type, and onNewIntent requests categories again unless portal and type stayed the
 * same. args and binding are lateinit, so readArgs and initViews must run before anything reads
 * them.
 */
package com.quatetia.core.module.vod.activity.grid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.quatetia.core.module.vod.views.CategoryList
import com.quatetia.core.ui.views.footer.FooterModern
import com.softbox.iptv.R
import java.time.Instant
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ActivityUtils
import unnamed.ApiOperation
import unnamed.BaseApiManager
import unnamed.BaseBrowseActivity
import unnamed.KeyMapper2
import unnamed.ApiManager
import unnamed.TrackingSessionImpl
import unnamed.Category
import unnamed.CategoryHeader
import unnamed.CategoryInfoModel
import unnamed.CategoryLiveData
import unnamed.CategoryItem
import unnamed.CategorySubtype
import unnamed.CategoryViewModelFactory
import unnamed.EditCategoryNameArgs
import unnamed.EditCategoryNameContract
import unnamed.Item
import unnamed.MovieRepository2
import unnamed.ContentType
import unnamed.FavoriteState
import unnamed.Lazy
import unnamed.ManageCategoriesArgs
import unnamed.MediaItem
import unnamed.ManageCategoriesContract
import unnamed.Movie
import unnamed.OrganizeCategoriesArgs
import unnamed.OrganizeCategoriesContract
import unnamed.PasswordManager
import unnamed.RequestHeader
import unnamed.SearchArgs
import androidx.activity.result.ActivityResultLauncher
import unnamed.VodCategoryArgs
import unnamed.VodGridActivityArgs
import unnamed.VodGridInitializer
import unnamed.VodGridLoadCoroutine
import unnamed.VodGridModelAction
import unnamed.MovieVodFragmentBinding

open class VodGridActivity : BaseBrowseActivity() {
    lateinit var binding: MovieVodFragmentBinding
    /**
     * Category ViewModel for the current portal and type; setupGrid replaces it after dropping the
     * old one's observers, so only one LiveData feeds the list.
     */
    lateinit var differ: CategoryLiveData
    lateinit var passwordManager: PasswordManager
    lateinit var args: VodGridActivityArgs
    lateinit var tmdbProviderLazy: Lazy<*>
    lateinit var organizeCategoriesLauncher: ActivityResultLauncher<OrganizeCategoriesArgs?>
    lateinit var manageCategoriesLauncher: ActivityResultLauncher<ManageCategoriesArgs?>
    lateinit var favoritesLauncher: ActivityResultLauncher<EditCategoryNameArgs>
    /**
     * The header last built by updateHeader; null until then.
     */
    var categoryHeader: CategoryHeader? = null

    /** The portal whose categories the grid last loaded (onNewIntent reloads for another one). */
    var loadedPortalId: Long? = null

    /**
     * Looked up in the fragment manager on each read; null if the fragment is absent, so every
     * caller checks it.
     */
    val fragment: VodGridFragment?
        get() = supportFragmentManager.findFragmentById(R.id.vod_grid_fragment) as VodGridFragment?

    final override fun readArguments() {
        // Delegates to readArgs, which throws when the intent carries neither args nor a positive
        // category_type.
        val intent = getIntent()
        readArgs(intent)
    }

    final override fun handleBack(): Boolean {
        // Back opens the page from the arguments (9 when none was given) and always reports the
        // key as handled.
        KeyMapper2.open(this, getLastPageId())
        return true
    }

    final override fun setBackdrop(uri: String?) {
        binding.background.setImageURI(uri)
    }

    final override fun onMovieSelected(movie: Movie?) {
        binding.setMovie(movie)
    }

    /**
     * Shows the grid's [item] (null: none) in the details panel, as the binding's [Movie] (16 a movie, 17 a series),
     * with its picture as the backdrop (the name the fragment and its load jobs call).
     */
    fun setMovie(item: MediaItem?) {
        // Example: an item with seasons becomes a Movie of kind 17, one without becomes kind 16; a
        // null item gives a null movie, which clears the panel and the backdrop.
        val movie = item?.let {
            Movie(it.id, it.name, if (it.hasSeasons()) 17 else 16).apply {
                pictureUrl = it.pictureUrl
                favorite = it.isFavorite
            }
        }
        onMovieSelected(movie)
        setBackdrop(movie?.pictureUrl)
    }

    fun readArgs(intent: Intent) {
        val extras = intent.extras
        val nArgs: VodGridActivityArgs?
        if (Build.VERSION.SDK_INT >= 33) {
            nArgs = intent.getParcelableExtra("args", VodGridActivityArgs::class.java)
        } else {
            val obj = intent.getParcelableExtra<Parcelable>("args")
            nArgs = if (obj is VodGridActivityArgs) obj else null
        }
        // Without parcelable args the plain extras are used: category_type must be positive, and a
        // last_page_id of 0 or below, or absent, becomes 9. Example: category_type 3 with no
        // last_page_id gives VodGridActivityArgs(3, 9); a missing category_type reads as 0 and
        // throws.
        if (nArgs == null) {
            val type = intent.getIntExtra("category_type", 0)
            val lastPageId = intent.getIntExtra("last_page_id", 9)
            if (type <= 0) {
                throw IllegalArgumentException("Arguments not set")
            }
            this.args = VodGridActivityArgs(type, if (lastPageId > 0) lastPageId else 9)
        } else {
            this.args = nArgs
        }
    }

    fun setupCategoryInfo() {
        // Category type 2 gets the VOD bottom info text, any other type the TV series text;
        // VodGridInitializer is handed to runWhenReady only after the model is set.
        binding.setCategoryInfoModel(
            CategoryInfoModel(
                if ((getCategoryType() == 2)) R.string.vod_category_bottom_info else R.string.tv_series_category_bottom_info
            )
        )
        runWhenReady(VodGridInitializer(this))
    }

    /**
     * Red key: selects the category of the grid's selected row in the list, opens the list and
     * focuses it; without a fragment or a selected row nothing happens.
     */
    fun openFavoritesForSelection() {
        val fragment = this.fragment
        if (fragment != null) {
            val row = fragment.getSelectedRow()
            if (row != null) {
                // The selected row is cast to Category; its id picks the matching list entry.
                val favoriteDir = (row as Category).id
                binding.categoryList.selectItem(favoriteDir)
                showCategoryList(true)
                binding.categoryList.requestFocus()
            }
        }
    }

    /**
     * Reloads the grid: sets the fragment's favoriteCategory to the category type, clears its
     * selected movie, then runs VodGridLoadCoroutine in the fragment's lifecycleScope, so the load
     * is cancelled when the fragment is destroyed.
     */
    fun loadFragmentArgs() {
        val fragment = this.fragment
        if (fragment != null) {
            fragment.favoriteCategory = args.categoryType
            fragment.updateSelectedMovie(null, false)
            fragment.lifecycleScope.launch { VodGridLoadCoroutine(fragment).run(this) }
        }
    }

    fun expandCategoryList() = showCategoryList(true)

    /**
     * The category list follows the visible categories of this type of the portal loaded ([loadedPortalId],
     * VodGridInitializer sets it first); a new intent for another type or portal switches it over.
     */
    fun setupGrid() {
        // Nothing is set up until loadedPortalId has a value.
        val portalId = loadedPortalId ?: return
        // Removes this activity's observers from the previous LiveData, so an earlier portal or
        // type stops writing into the list.
        if (::differ.isInitialized) differ.liveData.removeObservers(this)
        // The key joins portal and type, e.g. categories-5-2, so each pair gets its own ViewModel
        // in the store and returning to a pair reuses it.
        differ = ViewModelProvider(
            this,
            CategoryViewModelFactory(categoryRepository!!, portalId, args.categoryType, true),
        ).get("categories-$portalId-${args.categoryType}", CategoryLiveData::class.java)
        // Each emission replaces the list's items with a new ArrayList holding one CategoryItem
        // per category, in emission order.
        differ.liveData.observe(this) { categories ->
            binding.categoryList.setItems(ArrayList<Item>(categories.map { CategoryItem(it) }))
        }
    }

    fun updateLayout(categoryHeaderMode: Boolean, movieFavoriteState: FavoriteState?, categorySubtype: CategorySubtype?) =
        updateFooter(categoryHeaderMode, movieFavoriteState, categorySubtype)

    /**
     * Changes the view's visibility and the binding's categoryListVisible flag together, so bound
     * layout follows the same state.
     */
    fun showCategoryList(z: Boolean) {
        val categoryList: CategoryList = binding.categoryList
        categoryList.isVisible = z
        binding.setCategoryListVisible(z)
    }

    final override fun getCategoryType(): Int = args.categoryType
    final override fun getLastPageId(): Int = args.lastPageId
    final override fun getSelectedMovie(): Movie? = binding.getMovie()

    /**
     * Header mode shows movie actions, otherwise category-management actions. A null favorite
     * state reads as neither favorite nor played. Recently watched swaps the green and blue keys
     * for watched-history actions. The keys are those onKeyDown handles: red (183) shows the
     * categories, green (184) organises them, yellow (185) manages the favourite groups.
     */
    fun updateFooter(
        categoryHeaderMode: Boolean,
        movieFavoriteState: FavoriteState?,
        categorySubtype: CategorySubtype?
    ) {
        val modern: FooterModern = binding.footerParent.footer
        modern.reset(false)
        modern.setMenuRes(R.string.key_menu)
        if (categoryHeaderMode) {
            modern.setRedRes(R.string.vod_grid_action_view_categories)
            // Example: a state with isFavorite true puts remove from favourites on yellow; a null
            // or non-favourite state puts add to favourites.
            val favoriteVisible =
                movieFavoriteState != null && movieFavoriteState!!.isFavorite
            modern.setYellowRes(if (favoriteVisible) R.string.vod_movie_action_remove_from_favorites else R.string.vod_movie_action_add_to_favorites)
            // Recently watched replaces sort and the played toggle with removing one entry and
            // clearing the whole watched list.
            if ((categorySubtype == CategorySubtype.RECENTLY_WATCHED)) {
                modern.setGreenRes(R.string.vod_grid_action_remove_from_watched)
                modern.setBlueRes(R.string.vod_grid_action_clean_all_watched)
            } else {
                modern.setGreenRes(R.string.vod_action_key_sort)
                // Blue follows the watched flag: watched shows mark unplayed; unwatched or a null
                // state shows mark as played.
                modern.setBlueRes(if (movieFavoriteState != null && movieFavoriteState!!.isWatched) R.string.vod_grid_action_mark_unplayed else R.string.vod_grid_action_mark_as_played)
            }
        } else {
            // Category mode: green organises categories, yellow edits favourite groups, blue edits
            // a group name; no red label is set on this branch.
            modern.setGreenRes(R.string.vod_action_key_organize_categories)
            modern.setYellowRes(R.string.vod_action_key_add_edit_fav_groups)
            modern.setBlueRes(R.string.vod_action_key_edit_group_name)
        }
        // Separators and the model change are applied after all labels are set, so they see the
        // final set.
        modern.updateSeparators()
        modern.notifyModelChanged()
    }

    fun updateHeader(z: Boolean) {
        // Builds a new CategoryHeader from the current type and the generic home title, keeps it
        // in categoryHeader and hands it to the header view.
        val homeTitleText: String = getString(R.string.category_home_generic)
        val currentCategoryType = args.categoryType
        val header = CategoryHeader(currentCategoryType, homeTitleText, z)
        categoryHeader = header
        binding.header.setHeader(header)
    }

    final override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Every key press first records the time of the last interaction, when a config store
        // exists.
        configStore?.lastInteraction = Instant.now()
        // Keys are matched after mapping, so the cases are the mapper's codes, not raw key codes.
        when (getKeyMapper().mapKey(keyCode, keyEvent)) {
            // Mapped 131 moves the focus left into the category list.
            131 -> {
                binding.categoryList.requestFocus(View.FOCUS_LEFT)
                return true
            }

            183 -> {
                openFavoritesForSelection()
                return true
            }

            184 -> {
                // Green organises only while the list is open (wider than 20 px); a collapsed list
                // takes the focus instead, and the key counts as handled either way.
                if (binding.categoryList.measuredWidth > 20) {
                    val fragment = this.fragment
                    if (fragment != null) {
                        val row = fragment.getSelectedRow()
                        if (row != null) {
                            val category = row as Category
                            val parentId = category.portalId
                            val id = category.id
                            val type = category.type
                            // The organise screen gets the selected category's type, portalId and
                            // id, in that order.
                            organizeCategoriesLauncher.launch(OrganizeCategoriesArgs(type, parentId, id))
                        }
                    }
                } else {
                    binding.categoryList.requestFocus(View.FOCUS_LEFT)
                }
                return true
            }

            // Yellow opens the manage screen for the selected category; without a fragment or a
            // row the key is still consumed.
            185 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    val row = fragment.getSelectedRow()
                    if (row != null) {
                        val category = row as Category
                        val parentId = category.portalId
                        val id = category.id
                        val type = category.type
                        manageCategoriesLauncher.launch(ManageCategoriesArgs(type, parentId, id))
                    }
                }
                return true
            }

            else -> {
                // Any other mapped key goes to the base activity.
                return super.onKeyDown(keyCode, keyEvent)
            }
        }
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        passwordManager.refresh()
        // The previous args are kept because readArgs overwrites args with the new intent's
        // values.
        val previousArgs = args
        val portalId = (apiResolver as ApiManager).getRefreshInterval()
        val source = (apiResolver as ApiManager).apiOrNull
        // No source, or a source that is not logged in, counts as not ready and always leads to a
        // reload.
        val sourceReady = source?.isLoggedIn() ?: false
        readArgs(intent)
        val prevType: Int = previousArgs.categoryType
        // Same portal and category type: nothing to reload
        if (sourceReady && portalId == loadedPortalId) {
            // Example: same portal and type 2 both times only clears the backdrop; switching from
            // 2 to 3 on the same portal falls through and requests type 3 categories.
            if (args.categoryType == prevType) {
                setBackdrop(null)
                return
            }
        }

        // Categories are requested only when a source exists; the header, category info and
        // backdrop are reset either way.
        val categorySource = (apiResolver as ApiManager).apiOrNull
        if (categorySource != null) {
            requestCategories(categorySource, args.categoryType)
        }
        updateHeader(false)
        setupCategoryInfo()
        setBackdrop(null)
    }

    final override fun onResume() {
        super.onResume()
        // The category list always starts collapsed on resume.
        showCategoryList(false)
        (providerSettings as TrackingSessionImpl).put("page_name", "vod grid")
        (providerSettings as TrackingSessionImpl).put("args", args.toString())
        val cf = currentFocus
        // The grid content reloads only when nothing has focus or the category list holds it;
        // otherwise the fragment is left as it is.
        if (cf == null || cf.id == R.id.category_list) {
            val fragment = this.fragment
            if (fragment != null) {
                fragment.reloadContent()
            }
        }
    }

    final override fun onStop() {
        super.onStop()
        // Stopping requests the categories of the current type again when a source exists.
        val categorySource = (apiResolver as ApiManager).apiOrNull
        if (categorySource != null) {
            requestCategories(categorySource, args.categoryType)
        }
    }

    final override fun initViews() {
        ActivityUtils.setup(this)

        // The binding is set first because the listeners, header and footer below all go through
        // it.
        binding = DataBindingUtil.setContentView<MovieVodFragmentBinding>(this, R.layout.activity_vod_grid)

        passwordManager.refresh()

        val organizeContract = OrganizeCategoriesContract()
        // The grid is reloaded only when the categories actually changed.
        organizeCategoriesLauncher = registerLauncher({ changed -> if (changed) loadFragmentArgs() }, organizeContract)

        val manageContract = ManageCategoriesContract()
        // Results of the manage screen are ignored.
        manageCategoriesLauncher = registerLauncher({ }, manageContract)

        val favoritesContract = EditCategoryNameContract<EditCategoryNameArgs>()
        // onCategoryRenamed: a renamed category shows in the grid after a reload; an unsuccessful result does nothing.
        favoritesLauncher = registerLauncher({ renamed -> if (renamed) loadFragmentArgs() }, favoritesContract)

        updateHeader(false)

        val keyMapper = getKeyMapper()

        binding.categoryList.apply {
            setKeyMapper(keyMapper)
            // A clicked category opens in the category screen.
            setOnItemClicked { item: Any? -> VodGridModelAction(this@VodGridActivity, item as CategoryItem).invoke() }
            // A collapsed list (under 2 px) opens when it takes the focus; the footer shows the category keys
            // while it has the focus and the movie keys after.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && width < 2) showCategoryList(true)
                updateFooter(!hasFocus, null, null)
            }
            // Right leaves the list for the grid.
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && getKeyMapper().mapKey(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    showCategoryList(false)
                    // The list is hidden before the focus moves to the browse frame, and the event
                    // is consumed.
                    this@VodGridActivity.requireViewById<View>(R.id.browse_frame).requestFocus()
                    true
                } else {
                    false
                }
            }
        }

        binding.btnSearch.apply {
            // Right from the search button leads to the grid's browse frame.
            nextFocusRightId = R.id.browse_frame
            // The search opens on this grid's type (2 movies, 3 series) in all categories.
            setOnClickListener {
                startActivity(
                    Intent().setClassName(this@VodGridActivity, "com.quatetia.core.module.vod.activity.search.SearchActivity")
                        .putExtra("args", SearchArgs(args.categoryType, null))
                )
            }
            // Right from the search button hides the category list; the key goes on to the focus search.
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && getKeyMapper().mapKey(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    showCategoryList(false)
                }
                false
            }
        }

        // The header's title row is the home button: it opens the last page, as Back does.
        binding.header.headerContainer.apply {
            isFocusable = true
            nextFocusDownId = R.id.browse_frame
            setOnClickListener { KeyMapper2.open(this@VodGridActivity, getLastPageId()) }
        }

        // The poster's loaded flag goes straight to the binding, so a loaded image hides the movie
        // name.
        binding.poster.setOnImageLoaded { loaded -> binding.setHideMovieName(loaded) }

        // Starts in header mode with no state or subtype, so the footer shows sort, add to
        // favourites and mark as played.
        updateFooter(true, null, null)
        setupCategoryInfo()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** Opens the VOD grid of a category type (2 movies, 3 series); mask is the default-argument mask. */
        @JvmStatic
        fun openGrid(context: Context, categoryType: Int, mask: Int) {
            // Only category_type is put and mask is not read; readArgs then falls back to last
            // page 9.
            context.startActivity(Intent(context, VodGridActivity::class.java).putExtra("category_type", categoryType))
        }

        /** Opens [category] (none: nothing) in the category screen (VodGridModelAction, for a category of the list). */
        @JvmStatic
        fun openVodCategory(activity: Activity, category: Category?) {
            // A null category opens nothing.
            category ?: return
            activity.startActivity(
                Intent().setClassName(activity, "com.quatetia.core.module.vod.activity.categories.VodCategoryActivity")
                    .putExtra("args", VodCategoryArgs(category, 0))
            )
        }

        @JvmStatic
        fun requestCategories(movieRepository: MovieRepository2, categoyType: Int) {
            // Type 3 requests TV series categories; any other type requests VOD categories, both
            // with the same operation and a false flag.
            if ((categoyType == 3)) {
                val subtag = ApiOperation.VOD_GET_CATEGORIES
                val request = RequestHeader(
                    ContentType.TV_SERIES,
                    subtag, false
                )
                (movieRepository as BaseApiManager).sendRequest(request)
            } else {
                val subtag = ApiOperation.VOD_GET_CATEGORIES
                val request = RequestHeader(
                    ContentType.VOD,
                    subtag, false
                )
                (movieRepository as BaseApiManager).sendRequest(request)
            }
        }
    }
}
