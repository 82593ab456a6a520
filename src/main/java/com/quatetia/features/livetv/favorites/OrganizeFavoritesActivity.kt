/*
 * Runs a screen for reordering the channels of one favorites category. Clicks on the list add or
 * remove channels from an activated set. One mapped key switches the list into group-moving mode,
 * and selectGroup then moves the activated channels up or down through
 * LifecycleUtils.moveSelected. A second mapped key opens the sort screen through sortFavsLauncher;
 * its result updates sortOrder and renumber, is saved for the category, and the list is loaded
 * again. These paths share sortOrder, renumber, favoritesChanged and arguments, and arguments must
 * be set in onCreate before any of them run.
 */
package com.quatetia.features.livetv.favorites

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.WindowManager
import com.softbox.iptv.R
import javax.inject.Inject
import unnamed.ActivityKeyListener
import unnamed.ActivityOrganizeFavoritesBinding
import unnamed.BaseActivity
import unnamed.CategoryRepository
import unnamed.ChannelRepository
import unnamed.CoroutineUtils
import androidx.databinding.DataBindingUtil
import unnamed.FavoriteItem
import unnamed.FavoritesChangedResult
import unnamed.KeyMapper
import unnamed.KeyMapper2
import unnamed.LifecycleUtils
import unnamed.FavoritesSortLoader
import unnamed.LongPairParcelable
import unnamed.OrganizeFavoritesSaver
import unnamed.PlaybackSettings
import unnamed.PortalRepository
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import unnamed.SelectionMode
import unnamed.SortChannelsRequest
import unnamed.SortFavsContract
import unnamed.SortOption
import unnamed.ThemeManagerImpl
import unnamed.saveSortOrder

class OrganizeFavoritesActivity : BaseActivity() {

    @Inject
    lateinit var keyMapper: KeyMapper2

    @Inject
    lateinit var themeManager: PlaybackSettings

    @Inject
    lateinit var channelRepository: ChannelRepository

    @Inject
    lateinit var categoryRepository: CategoryRepository

    @Inject
    lateinit var settingsStore: PortalRepository

    lateinit var binding: ActivityOrganizeFavoritesBinding

    /**
     * Starts at the default and is replaced only by a non-null sort-screen result. Each new
     * SortChannelsRequest carries the current value.
     */
    var sortOrder = SortOption.defaultSortOrder()
    /**
     * When true, selectGroup rewrites every item's number to its 1-based position after a move. It
     * is set only from the sort screen's result.
     */
    var renumber = false
    /**
     * Set on any group move and never cleared. onBackPressed hands it to the caller.
     */
    var favoritesChanged = false
    /**
     * Read from the intent extra "args" in onCreate. Its endTime is the category key for saving a
     * sort order and for building a sort request.
     */
    lateinit var arguments: LongPairParcelable

    /**
     * Registered in onCreate because AndroidX requires result launchers to be registered before
     * the activity reaches the started state.
     */
    lateinit var sortFavsLauncher: ActivityResultLauncher<SortChannelsRequest>


    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that themeManager and keyMapper are assigned before the lines
        // below read them.
        unnamed.Injector.inject(this)
        super.onCreate(savedInstanceState)

        // The theme is set before setContentView so that the inflated layout resolves its
        // attributes from it.
        setTheme((themeManager as ThemeManagerImpl).themeResId())

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_organize_favorites
        )
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        sortFavsLauncher = registerForActivityResult(
            SortFavsContract()
        ) { result ->
            if (result != null) {
                sortOrder = result.sortOrder
                renumber = result.renumber
                // The order picked is stored for the category first: the reload reads it back (the sort screen stores none).
                CoroutineUtils.launch(this.lifecycleScope) {
                    categoryRepository.saveSortOrder(arguments.endTime, result.sortOrder)
                    FavoritesSortLoader(this@OrganizeFavoritesActivity).load()
                }
            }
        }

        // On API 33 and later, the type-checked getParcelableExtra is used. Older versions use the
        // untyped call with a safe cast, so a null intent, a missing extra or a wrong type all
        // give null.
        val args = intent?.let {
            if (Build.VERSION.SDK_INT >= 33){
                it.getParcelableExtra(
                    "args",
                    LongPairParcelable::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("args") as? LongPairParcelable
            }
        }

        // Without valid args, onCreate throws, so the screen never opens without a category.
        if (args != null) {
            arguments = args
        } else {
            throw IllegalArgumentException("OrganizeFavoritesActivity args not set!")
        }

        binding.messageView.setText(R.string.activity_configure_favorites_channel_name)
        binding.favoritesList.keyMapper = keyMapper
        // The footer's setOptionsVisibility(custom, hide, keys, sort): only the sort key's (green) label shows.
        binding.footer.setSeparators(yellow = false, blue = false, green = true, red = false)
        // Clicking an item toggles it in the list's activated set, so a second click on the same
        // item undoes the first.
        binding.favoritesList.onItemClicked = { item: Any? -> favoritesView.setActivatedChannel(item as FavoriteItem) }
        binding.favoritesList.setOnKeyListener(ActivityKeyListener(this, 5))

        // The first load is launched only after the list, footer and listeners are configured.
        CoroutineUtils.launch(this.lifecycleScope) { FavoritesSortLoader(this@OrganizeFavoritesActivity).load() }
    }

    /**
     * The result is always RESULT_OK; the caller tells changes apart by the flag. setResult must
     * come before super.onBackPressed, which finishes the activity.
     */
    override fun onBackPressed() {
        val resultIntent = Intent().apply {
            putExtra("result", FavoritesChangedResult(favoritesChanged))
        }
        setResult(Activity.RESULT_OK, resultIntent)
        super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when ((keyMapper as KeyMapper).mapKey(keyCode, event)) {
            // Two-step toggle. From NOT_SET with at least one channel activated, it enters
            // GROUP_MOVING and relabels the blue footer key. From GROUP_MOVING it calls
            // startMoving. With nothing activated it does nothing, but the key is still consumed.
            186 -> {
                val favoritesListView = favoritesView
                if (favoritesListView.mode == SelectionMode.NOT_SET) {
                    if (!favoritesListView.activatedChannelIds.isEmpty()) {
                        binding.footer.setBlueRes(R.string.activity_configure_favorites_action_stop_moving)
                        favoritesListView.mode = SelectionMode.GROUP_MOVING
                        favoritesListView.refreshLayout()
                    }
                } else if (favoritesListView.mode == SelectionMode.GROUP_MOVING) {
                    startMoving()
                }
                return true
            }

            184 -> {
                // Passes the category key, 1 and the current order to the sort screen; the answer
                // arrives in the callback registered in onCreate.
                sortFavsLauncher.launch(
                    (SortChannelsRequest(
                        arguments.endTime,
                        1,
                        sortOrder
                    ))
                )
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reads through binding each time, so it is usable only after setContentView.
     */
    val favoritesView: OrganizeFavoritesListView
        get() = binding.favoritesList

    /**
     * Returns false outside GROUP_MOVING, leaving the key unhandled. Otherwise it first moves
     * focus onto an activated channel if the focused one is not activated, then reorders,
     * optionally renumbers, and redisplays.
     */
    fun selectGroup(up: Boolean): Boolean {
        return if (favoritesView.mode != SelectionMode.GROUP_MOVING) {
            false
        } else {
            val view = favoritesView
            val activatedChannelIds = view.activatedChannelIds
            if (!activatedChannelIds.contains(view.focusedChannelId)) {
                val firstSelection =
                    LifecycleUtils.nextSelectedIndex(view.channels, activatedChannelIds, up)
                // A negative index means no activated channel was found, and focus stays where it
                // is.
                if (firstSelection >= 0) {
                    view.selectedItemIndex = firstSelection
                    view.refreshLayout()
                }
            }

            val view1 = favoritesView
            val currentFlag = renumber
            var items = LifecycleUtils.moveSelected(
                view1.channels,
                view1.activatedChannelIds,
                up
            ) as List<FavoriteItem>

            if (currentFlag) {
                // Number the moved list from 1 in its new order
                val renumberedList = ArrayList<FavoriteItem>(items.size)
                // Example: after a move yields numbers 5, 2, 9 in that order, the list becomes 1,
                // 2, 3 with ids and names unchanged.
                var index = 0
                for (favoriteItem in items) {
                    val newIndex = index + 1
                    renumberedList.add(
                        FavoriteItem(
                            newIndex,
                            favoriteItem.channelId,
                            favoriteItem.name
                        )
                    )
                    index = newIndex
                }
                items = renumberedList
            }

            // setChannels reselects focusedChannelId, so focus stays on the same channel at its
            // new position.
            view1.setChannels(view1.category, items)
            favoritesChanged = true
            true
        }
    }

    /**
     * Relabels the blue footer key and saves the current order in a coroutine on lifecycleScope.
     */
    fun startMoving() {
        binding.footer.setBlueRes(R.string.activity_configure_favorites_action_move)
        CoroutineUtils.launch(this.lifecycleScope) { OrganizeFavoritesSaver.save(this@OrganizeFavoritesActivity) }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
