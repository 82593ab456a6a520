package com.valneza.core.feature.radio.activities

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import com.softbox.iptv.R
import java.util.EnumSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityChannel
import unnamed.ApiLoadFailureLogger
import unnamed.ApiResolver
import unnamed.AppScope
import unnamed.BaseActivity
import unnamed.Category
import unnamed.CategoryDaoImpl
import unnamed.CategoryItem
import unnamed.CategoryKeyListener
import unnamed.CategoryLoadedHandler
import unnamed.CategoryMapper
import unnamed.CategoryQueryCallable
import unnamed.CategoryRepository
import unnamed.CategorySubtype
import unnamed.CategoryType
import unnamed.ChannelItem
import unnamed.ContentType
import unnamed.DialogHelper
import unnamed.EnumSetFactory
import unnamed.Injection
import unnamed.ItemClickedListener
import unnamed.ItemSelectedListener
import unnamed.KeyMapper
import unnamed.LambdaObserver
import unnamed.ListUpdatedListener
import unnamed.MenuLauncher
import unnamed.ObserverDispatcher
import unnamed.Player
import unnamed.PlayerId
import unnamed.PortalConnectedCoroutine
import unnamed.PortalHelper
import unnamed.RadioActivityModel
import unnamed.RadioBinding
import unnamed.RadioChannelRepository
import unnamed.RadioStartupCoroutine
import unnamed.ResultContract
import androidx.activity.result.ActivityResultLauncher
import unnamed.RoomStatement
import unnamed.SessionStartListener
import unnamed.StreamType
import unnamed.ThemeColor
import unnamed.ThemeManager

class RadioActivity : BaseActivity() {

    lateinit var apiResolver: ApiResolver
    lateinit var themeManager: ThemeManager
    lateinit var keyMapper: KeyMapper
    lateinit var portalHelper: PortalHelper
    lateinit var categoryRepository: CategoryRepository
    /** Repository for all radio channels */
    lateinit var radioChannelRepository: RadioChannelRepository
    lateinit var player: Player
    lateinit var dialogHelper: DialogHelper

    lateinit var binding: RadioBinding
    lateinit var resultLauncher: ActivityResultLauncher
    lateinit var activityModel: RadioActivityModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: the theme choice below reads themeManager.
        Injection.inject(this)

        // The theme is applied before super.onCreate and setContentView so the layout inflates
        // with it.
        when (themeManager.getCurrentTheme()) {
            ThemeColor.DARK_BLUE -> setTheme(R.style.ThemeQuateTia_Radio_DarkBlue)
            ThemeColor.DARK_RED -> setTheme(R.style.ThemeQuateTia_Radio_DarkRed)
            ThemeColor.DARK_PINK -> setTheme(R.style.ThemeQuateTia_Radio_DarkPink)
            ThemeColor.DARK_GREEN -> setTheme(R.style.ThemeQuateTia_Radio_DarkGreen)
            ThemeColor.BLACK_AND_WHITE -> setTheme(R.style.ThemeQuateTia_Radio_BlackAndWhite)
            else -> setTheme(R.style.ThemeQuateTia_Radio_Default)
        }

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_radio)
        // Fills the screen whatever window size the theme gives.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        activityModel = RadioActivityModel()
        binding.setModel(activityModel)

        with(binding.categoryList) {
            setKeyMapper(this@RadioActivity.keyMapper)
            itemListener = this@RadioActivity.categoryRepository
            // The same listener classes serve both lists; the trailing 0 here and 1 in the channel
            // list tell them apart.
            setKeyListener(CategoryKeyListener(this@RadioActivity, 0))
            setOnItemSelected(ItemSelectedListener(this@RadioActivity, 0))
        }

        with(binding.channelList) {
            setKeyMapper(this@RadioActivity.keyMapper)
            channelRepository = this@RadioActivity.radioChannelRepository
            setOnListUpdatedListener(ListUpdatedListener(this@RadioActivity, 0))
            setOnItemSelected(ItemSelectedListener(this@RadioActivity, 1))
            this@RadioActivity.binding.pageScroll.setup(false, false, true, false)
            setKeyListener(CategoryKeyListener(this@RadioActivity, 1))
            setOnItemClicked(ItemClickedListener(this@RadioActivity))
        }

        val contract = ResultContract()
        resultLauncher = registerForResult(ObserverDispatcher(this, 0), contract)

        // Only when the player isn't already playing a radio source
        if (player.getCurrentSource().type != ContentType.RADIO) {
            // Skipped while radio already plays, so the current stream is left as is.
            lifecycleScope.launch(Dispatchers.Main, block = RadioStartupCoroutine(this, null))
        }

        portalHelper.connect(
            this,
            EnumSet.noneOf(PortalHelper.ConnectionFlags::class.java),
            PortalConnectedCoroutine(this, null),
            ApiLoadFailureLogger(null)
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Matching is on the mapped code, not the raw keyCode.
        when (keyMapper.mapKey(keyCode, event)) {
            KeyEvent.KEYCODE_MENU -> MenuLauncher.show(this, 23)
            KeyEvent.KEYCODE_F1 -> toggleExpandedMode()
            else -> return super.onKeyDown(keyCode, event)
        }
        // Handled keys are consumed; all others go to super.
        return true
    }

    override fun onResume() {
        super.onResume()
        with(binding.channelList) {
            requestFocus()
        }
    }

    override fun onStart() {
        super.onStart()
        // Only players that implement SessionStartListener get a session started.
        if (player !is SessionStartListener) {
            return
        }
        val listener = player as SessionStartListener
        listener.startSession(PlayerId.EXO, StreamType.LIVE_TV, EnumSetFactory.create())
    }

    override fun onStop() {
        // On API 29 and later, with radio playing, the player's scope moves to AppScope.APP as the
        // activity stops.
        if (!isLegacySdk && player.getCurrentSource().type.matches(ContentType.RADIO)) {
            player.setActiveScope(AppScope.APP)
        }
        super.onStop()
    }

    /**
     * Select a category and optionally the channel to resume at.
     *
     * @param category The category to select
     * @param resumeAt The channel id to resume at, or -1 for none
     */
    fun selectCategory(category: CategoryItem, resumeAt: Long) {
        // -1 means no resume target; the live channel id is then left unchanged.
        if (resumeAt != -1L)
            binding.channelList.setLiveChannelId(resumeAt)
        scrollChannelList(category, resumeAt)
        binding.setCategory(category)
    }

    private fun scrollChannelList(category: CategoryItem, resumeAt: Long) {
        with(binding.channelList) {
            val categoryId = category.id
            // Drops the previous category's observer so only the newest selection drives the list.
            scrollHelper?.removeObservers(this@RadioActivity)
            val repository = channelRepository
            val dao = repository.categoryRepository.get().categoryDao as CategoryDaoImpl
            // Observe the category row and map it to the list's content
            val query = RoomStatement.obtain(1, "select * from categories where id = ?")
            // SQLite parameters are 1-based; this binds the single "?".
            query.bindLong(1, categoryId)
            // Re-runs the query whenever the "categories" table is invalidated, so edits to the
            // row refresh the list.
            val categoryLiveData = dao.database.invalidationTracker
                .createLiveData(arrayOf("categories"), CategoryQueryCallable(dao, query, 0))
                .map(CategoryMapper(repository, categoryId))
            categoryLiveData.observe(this@RadioActivity, LambdaObserver(2, CategoryLoadedHandler(this, resumeAt)))
            // Kept so the next call can remove its observer.
            scrollHelper = categoryLiveData
        }
    }

    fun setListExpanded(expanded: Boolean) {
        activityModel.setExpanded(expanded)
        if (expanded) {
            binding.categoryList.requestFocus(View.FOCUS_LEFT)
        } else {
            binding.channelList.run {
                requestFocus(View.FOCUS_RIGHT)
                scrollToSelection()
            }
        }
    }

    private fun toggleExpandedMode() {
        // A visible list container means expanded mode, so this collapses it; otherwise it
        // expands.
        if (binding.listContainer.visibility == View.VISIBLE) {
            setListExpanded(false)
        } else {
            setListExpanded(true)
        }
    }

    fun setCurrentChannel(channel: ChannelItem) {
        activityModel.setChannel(ActivityChannel(channel.number, channel.id, channel.name, channel.favorite))
    }

    fun updatePageIndicator() {
        val channelSize = binding.channelList.getSize()
        val channelIndex = binding.channelList.getSelectedItemIndex()
        val itemsPerPage = binding.channelList.getMaxRows()
        // getMaxRows() must be non-zero, or the integer division throws ArithmeticException.
        val pageCount = (channelSize / itemsPerPage) + 1
        // Index 12 with 10 rows per page gives page 2.
        val pageNumber = (channelIndex / itemsPerPage) + 1
        binding.pageIndicator.text = getString(R.string.page_of_found_text, pageNumber, pageCount, channelSize)
    }

    /** Returns the "All channels" radio category, creating it first if it doesn't exist. */
    fun getAllChannelsCategory(): Category {
        val channelRepository = radioChannelRepository
        val apiId = apiResolver.getApiId()
        val categories = channelRepository.categoryRepository
        // The lookup keys (4, apiId, "0") must match the row inserted below, or the re-read after
        // insert finds nothing.
        var category = categories.get().findCategory(4, apiId, "0")

        if (category == null) {
            categories.get().insertCategory(
                Category(
                    0L, apiId, "0", 4, CategorySubtype.ALL_ITEMS, null, "All channels", null, false, false,
                    null, null, false, null, CategoryCreator.SYSTEM
                )
            )
            // Re-read to get the stored row; if it is still missing, error() throws
            // IllegalStateException.
            category = categories.get().findCategory(4, apiId, "0")
            if (category == null) {
                error("Radio category 'All channels' not found")
            }
        }
        return category
    }

    companion object {
        /** True on Android 9 (API 28) and below. */
        @JvmField
        val isLegacySdk = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
    }
}
