package com.quatetia.core.module.vod.activity.categories

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import javax.inject.Inject
import kotlin.math.ceil
import unnamed.ApiManager
import unnamed.BaseBrowseActivity
import unnamed.Category
import unnamed.CategoryArgs
import unnamed.CategoryClickListener
import unnamed.CategoryHeader
import unnamed.CategoryInfoModel
import unnamed.CategoryLiveData
import unnamed.CategoryObserver
import unnamed.CategoryResultContract
import unnamed.CategoryResultHandler
import unnamed.CategorySubtype
import unnamed.ClickListener
import unnamed.FavoriteState
import unnamed.FlushRunnable
import unnamed.FocusChangeRouter
import unnamed.ImageLoadedListener
import unnamed.KeyMapper3
import unnamed.KeyMapperImpl
import unnamed.LambdaObserver
import unnamed.ManageCategoriesArgs
import unnamed.ManageCategoriesContract
import unnamed.Movie
import unnamed.OrganizeCategoriesArgs
import unnamed.OrganizeCategoriesContract
import unnamed.Player
import unnamed.PlayerSource
import unnamed.ProviderSettingsImpl
import unnamed.ThemeColor
import unnamed.ThemeManagerImpl
import unnamed.VodCategoryBinding
import unnamed.VodCategoryKeyListener
import unnamed.createCategoryLiveData
import unnamed.setVisible
import unnamed.setupCoroutineExceptionHandler

@AndroidEntryPoint
internal class VodCategoryActivity : BaseBrowseActivity() {
    internal lateinit var binding: VodCategoryBinding

    @Inject
    internal lateinit var mediaPlayer: Player

    @Inject
    internal lateinit var keyMapper3: KeyMapper3
    internal lateinit var args: CategoryArgs

    private lateinit var organizeCategoriesLauncher: ActivityResultLauncher<OrganizeCategoriesArgs>
    private lateinit var manageCategoriesLauncher: ActivityResultLauncher<ManageCategoriesArgs>
    private lateinit var categoryLauncher: ActivityResultLauncher<*>

    internal lateinit var currentCategory: Category
    private var categoryLiveData: CategoryLiveData? = null

    private val handler = Handler(Looper.getMainLooper())

    override fun getThemeRes(): Int = when ((themeManager as ThemeManagerImpl).currentTheme()) {
            ThemeColor.DARK_BLUE -> R.style.ThemeQuateTia_VodTheme_VerticalGrid_Dark_Blue
            ThemeColor.DARK_RED -> R.style.ThemeQuateTia_VodTheme_VerticalGrid_Dark_Red
            ThemeColor.DARK_PINK -> R.style.ThemeQuateTia_VodTheme_VerticalGrid_Dark_Pink
            ThemeColor.DARK_GREEN -> R.style.ThemeQuateTia_VodTheme_VerticalGrid_Dark_Green
            // Any theme not listed here falls back to the default style.
            ThemeColor.BLACK_AND_WHITE -> R.style.ThemeQuateTia_VodTheme_VerticalGrid_BlackAndWhite
            else -> R.style.ThemeQuateTia_VodTheme_VerticalGrid_Default
        }

    override fun readArguments() {
        applyIntent(getIntent())
    }

    override fun setBackdrop(url: String?) {
        binding.backdrop.setImageURI(url)
    }

    /**
     * This throws ClassCastException if the current category is not a VodCategory.
     */
    override fun getCategoryType(): Int = (currentCategory as Category.VodCategory).type

    override fun handleBack(): Boolean {
        // Only type 2 turns Back into a real Back. For every other type it is dispatched as a left
        // move.
        dispatchKeyCode(if (getCategoryType() == 2) KeyEvent.KEYCODE_BACK else KeyEvent.KEYCODE_DPAD_LEFT)
        return true
    }

    override fun getSelectedMovie(): Movie? = binding.movie

    override fun onMovieSelected(movie: Movie?) {
        binding.movie = movie
    }

    /** Reads the arguments of [intent]; returns true when the new category is of the same portal as the previous one. */
    private fun applyIntent(intent: Intent): Boolean {
        args = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("args", CategoryArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("args") as? CategoryArgs
        })
            ?: error("Arguments not set")

        // The isInitialized check keeps the first intent from reading an unset lateinit, which
        // would throw.
        val prev = if (::currentCategory.isInitialized) {
            (currentCategory as Category.VodCategory).portalId
        } else {
            null
        }
        currentCategory = args.category
        // This is false on the first call, because there is no previous category yet. It is true
        // only when both categories carry the same portalId.
        return prev != null && prev == (currentCategory as Category.VodCategory).portalId
    }

    private fun showCategory(category: Category, showRecent: Boolean) {
        val vodCategory = category as Category.VodCategory
        val header = CategoryHeader(vodCategory.type, vodCategory.name, false, true, false, false)
        currentHeader = header
        binding.header.header = header
        (supportFragmentManager.findFragmentById(R.id.category_grid_fragment) as CategoryGridFragment?)
            ?.let { fragment -> fragment.updateCategory(vodCategory, fragment.sort, showRecent) }
        currentCategory = vodCategory

        // The page info is reset to zero items. The page number is taken from the category's
        // selectedIndex.
        updatePageInfo(0, vodCategory.selectedIndex)
    }

    private fun refreshCategory() {
        // Visibility is applied again after the selection, so the list and the header shadow end
        // up shown.
        updateListVisibility(true)
        binding.categoryList.selectItem((currentCategory as Category.VodCategory).id)
        updateListVisibility(true)
    }

    private fun updateListVisibility(visible: Boolean) {
        binding.categoryList.setVisible(visible)
        // The header shadow follows the list visibility. With no currentHeader, the binding
        // receives null.
        binding.header.header = currentHeader?.copy(showShadow = visible)
        binding.categoryListVisible = visible
    }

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

    private fun showFooter(favoriteState: FavoriteState?) {
        with(binding.footerParent.footer) {
            reset(false)

            setMenuRes(R.string.key_menu)
            setRedRes(R.string.vod_grid_action_view_categories)

            // A null favoriteState shows the actions as not favorite and not watched.
            setYellowRes(if (favoriteState?.isFavorite == true) {
                R.string.vod_movie_action_remove_from_favorites
            } else {
                R.string.vod_movie_action_add_to_favorites
            })
            // For recently watched categories, the green and blue keys act on watch history
            // instead of sort and the played mark.
            if ((currentCategory as Category.VodCategory).subtype == CategorySubtype.RECENTLY_WATCHED) {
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

    private fun updatePageInfo(itemsCount: Int, position: Int) {
        // Seven items per page. For example, 15 items give ceil(15 / 7.0) = 3 pages, and position
        // 8 falls on page 8 / 7 + 1 = 2.
        val pagesCount = ceil(itemsCount / 7.0).toInt()
        binding.categoryInfoModel?.setAll(position / 7 + 1, pagesCount, itemsCount)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The interaction time is recorded for every key, including ones passed on to super.
        screenControl.lastInteraction = Instant.now()
        // Action codes as returned by the key mapper
        return when ((getKeyMapper() as KeyMapperImpl).map(keyCode, event)) {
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
                // The organize screen is launched only when the category list is laid out wider
                // than 20 px. Otherwise this key only moves focus to the list.
                if (binding.categoryList.measuredWidth > 20) {
                    val portalId = (currentCategory as Category.VodCategory).portalId
                    val id = (currentCategory as Category.VodCategory).id
                    val type = (currentCategory as Category.VodCategory).type
                    organizeCategoriesLauncher.launch(OrganizeCategoriesArgs(type, portalId, id))
                } else {
                    binding.categoryList.requestFocus(View.FOCUS_LEFT)
                }
                true
            }

            185 -> {
                val portalId = (currentCategory as Category.VodCategory).portalId
                val id = (currentCategory as Category.VodCategory).id
                val type = (currentCategory as Category.VodCategory).type
                manageCategoriesLauncher.launch(ManageCategoriesArgs(type, portalId, id))
                true
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The order matters: the new args are read first, the state is reset, the category is
        // shown, and the list ends up hidden. A category from the same portal is shown without the
        // recent items.
        val sameCategory = applyIntent(intent)
        resetState(null)
        showCategory(currentCategory, !sameCategory)
        updateListVisibility(false)
    }

    override fun onResume() {
        super.onResume()
        (providerSettings() as ProviderSettingsImpl).put("page_name", "vod categories")
        (providerSettings() as ProviderSettingsImpl).put("args", args.toString())
        requireViewById<View>(R.id.browse_grid).requestFocus()
        // The runnable is posted on the main looper 500 ms after every resume.
        handler.postDelayed(FlushRunnable(this, 17), 500)
    }

    override fun initViews() {
        setupCoroutineExceptionHandler()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vod_category)
        // Result launchers have to be registered before the activity is started, so they are set
        // up here rather than when a key is pressed.
        organizeCategoriesLauncher = registerForActivityResult(OrganizeCategoriesContract()) { }
        manageCategoriesLauncher = registerForActivityResult(ManageCategoriesContract()) { }
        categoryLauncher = registerForActivityResult(CategoryResultContract()) { }
        // The source is set before prepare().
        mediaPlayer.source = PlayerSource.APP
        mediaPlayer.prepare()

        binding.categoryList.apply {
            setKeyMapper(getKeyMapper())
            isFocusable = false
            setOnItemClicked(CategoryClickListener(this@VodCategoryActivity))
            setOnKeyListener(VodCategoryKeyListener(this@VodCategoryActivity, 0))
            onFocusChangeListener = FocusChangeRouter(this@VodCategoryActivity, 5)
        }
        binding.infoView.apply {
            nextFocusRightId = R.id.browse_frame
            setOnClickListener(ClickListener(this@VodCategoryActivity, 3))
            setOnKeyListener(VodCategoryKeyListener(this@VodCategoryActivity, 1))
        }
        // categoryType reads currentCategory, so the intent must already have been applied when
        // initView runs.
        binding.categoryInfoModel = CategoryInfoModel(
            if (getCategoryType() == 2) R.string.vod_category_bottom_info else R.string.tv_series_category_bottom_info,
        )
        binding.posterView.setOnImageLoaded(ImageLoadedListener(this))
        showFooter(null)
        binding.categoryList.setVisible(false)
        // Dropping the old observers keeps a repeated initView from observing the category data
        // twice.
        categoryLiveData?.liveData?.removeObservers(this)
        val newLiveData = createCategoryLiveData(
            this,
            categoryRepository,
            (apiManager() as ApiManager).getRefreshInterval(),
            (currentCategory as Category.VodCategory).type,
        )
        newLiveData.liveData.observe(this, LambdaObserver(13, CategoryObserver(this)))
        categoryLiveData = newLiveData
        registerResultHandler(CategoryResultHandler(this))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
