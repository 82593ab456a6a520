/*
 * Shows the channels of one favourites category in a full-screen popup styled by the current
 * playback theme. onCreate injects dependencies, applies the theme before the base setup, reads
 * FavoriteArgs from the intent, passes the dependencies to the FavoritesWidget, and starts
 * refreshFavorites. Clicking a row calls setFavoriteById with the category id and the channel id.
 * Left and right keys move through the portal's favourites lists by way of shiftFavIndexCoroutine
 * and selectFavChannel, which work from favoriteLists and selectedIndex.
 */
package com.quatetia.features.livetv.favorites

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLog
import unnamed.BaseActivity
import unnamed.CategoryModel2
import unnamed.CategoryRepository
import unnamed.CategorySubtype
import unnamed.ChannelRepository
import unnamed.EpgDataManager
import unnamed.FavoriteArgs
import unnamed.FavoriteChannelsBinding
import unnamed.ItemState
import unnamed.KeyMapper
import unnamed.PlaybackSettings
import unnamed.ThemeColor
import unnamed.Injector
import unnamed.drawFavChannelsPageLabel
import unnamed.loadCategories
import unnamed.selectFavChannel
import unnamed.shiftFavIndexCoroutine

class ActivityFavChannelList : BaseActivity() {

    @Inject
    lateinit var categoryRepository: CategoryRepository

    @Inject
    lateinit var epgDataManager: EpgDataManager

    @Inject
    lateinit var channelRepository: ChannelRepository

    @Inject
    lateinit var keyMapper: KeyMapper

    val channels = mutableListOf<ItemState>()

    @Inject
    lateinit var themeManager: PlaybackSettings

    lateinit var binding: FavoriteChannelsBinding

    var pendingIndex = 0

    private lateinit var args: FavoriteArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come first, because themeManager is read just below and the widget
        // wiring needs the repositories.
        Injector.inject(this)

        val theme = when (themeManager.currentTheme()) {
            ThemeColor.DARK_BLUE -> {
                R.style.ThemeQuateTia_Dialog_PopUp_Favorites_DarkBlue
            }

            ThemeColor.DARK_RED -> {
                R.style.ThemeQuateTia_Dialog_PopUp_Favorites_DarkRed
            }

            ThemeColor.DARK_PINK -> {
                R.style.ThemeQuateTia_Dialog_PopUp_Favorites_DarkPink
            }

            ThemeColor.DARK_GREEN -> {
                R.style.ThemeQuateTia_Dialog_PopUp_Favorites_DarkGreen
            }

            ThemeColor.BLACK_AND_WHITE -> {
                R.style.ThemeQuateTia_Dialog_PopUp_Favorites_BlackAndWhite
            }

            ThemeColor.DEFAULT -> {
                R.style.ThemeQuateTia_Dialog_PopUp_Favorites
            }

            else -> {
                AppLog.e("Theme not implemented")
                R.style.ThemeQuateTia_Dialog_PopUp_Favorites
            }
        }
        // The theme must be set before super.onCreate and setContentView so the inflated views
        // pick up its attributes.
        setTheme(theme)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite_channels)
        // Applied after setContentView, this stretches the dialog-styled window to fill the
        // screen.
        window.setLayout(MATCH_PARENT, MATCH_PARENT)
        // On API 33 and above the typed overload is used; on older versions the safe cast gives
        // null for any other Parcelable type.
        val categoryId = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("args", FavoriteArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("args") as? FavoriteArgs
        }

        // The activity requires an "args" extra of type FavoriteArgs; without one this line
        // throws.
        args = categoryId!!

        // Fails early when the category repository was not injected
        categoryRepository
        // These must be set before refreshFavorites starts, since loadChannels reads the widget's
        // lateinit channelRepository and epgDataManager.
        channelList.keyMapper = keyMapper
        channelList.epgDataManager = epgDataManager
        channelList.channelRepository = channelRepository
        lifecycleScope.launch {
            refreshFavorites()
        }

        channelList.setOnItemClicked { item ->
            val channel = item as ItemState
            lifecycleScope.launch {
                // After the assertion above, categoryId is smart-cast to non-null.
                channelRepository.setFavoriteById(categoryId.getId(), channel.id)
            }
        }

        // Tracks the last selected row. It stays 0 until a selection arrives.
        channelList.setOnItemSelected {
            pendingIndex = channelList.selectedItemIndex
        }
    }

    suspend fun refreshFavorites() {
        withContext(Dispatchers.Main) {
            // loadChannels does not switch dispatchers itself, so its repository and EPG calls
            // also run on Main here.
            channelList.loadChannels(args.getId())
        }
        // The portal's favourites lists, for left/right; the shown one is args' list.
        withContext(Dispatchers.IO) {
            val list = categoryRepository.getCategoryById(args.getId())
            favoriteLists = categoryRepository.loadCategories(list.portalId, list.type, CategorySubtype.FAVORITE, false)
                .map { CategoryModel2(it.id, it.name, it.categoryId) }
            // If the shown list is not among the loaded favourites, indexOfFirst leaves
            // selectedIndex at -1.
            selectedIndex = favoriteLists.indexOfFirst { it.id == args.getId() }
        }
    }

    /**
     * This getter reads binding each time, so it can only be used after setContentView in
     * onCreate.
     */
    val channelList: FavoritesWidget get() = binding.channelList

    // The favourites lists that left/right step through (selectFavChannel), and the shown one's place.
    var favoriteLists: List<CategoryModel2> = emptyList()
    var selectedIndex = 0
    val favoritesWidget: FavoritesWidget get() = channelList

    /**
     * Thin members over the top-level helpers selectFavChannel and drawFavChannelsPageLabel.
     */
    suspend fun selectFavChannelModel(index: Int) = selectFavChannel(index)

    fun refreshChannels() = drawFavChannelsPageLabel()

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Keys pass through keyMapper first, so remapped remote keys also count as left or right.
        when (keyMapper.mapKey(keyCode, event)) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                lifecycleScope.launch {
                    shiftFavIndexCoroutine(this@ActivityFavChannelList)
                }
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                lifecycleScope.launch {
                    // Right asks channelRepository.shiftForward for the next index after
                    // selectedIndex and shows that list.
                    selectFavChannelModel(channelRepository.shiftForward(selectedIndex))
                }
            }
        }
        // The base handler runs for every key, including left and right, so default handling still
        // takes place.
        return super.onKeyDown(keyCode, event)
    }
}
