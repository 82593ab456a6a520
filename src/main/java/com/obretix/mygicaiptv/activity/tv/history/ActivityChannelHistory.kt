/*
 * Shows a popup with the history of one channel over a start and end time, and returns the picked
 * channel to the caller. onCreate picks the dialog style that matches the current theme colour,
 * copies ChannelHistoryParams into fields, inflates the layout and gives the channel widget its
 * key mapper, history manager and EPG manager. It then starts channelHistoryCoroutine in
 * lifecycleScope. refreshHistory loads rows into the widget on the IO dispatcher from the stored
 * channel and time window. onDestroy disposes the Rx subscriptions and detaches the click handler.
 */
package com.obretix.mygicaiptv.activity.tv.history

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ArgsExtras
import unnamed.BaseActivity
import unnamed.channelHistoryCoroutine
import unnamed.ChannelHistoryManager
import unnamed.ChannelHistoryLoader2
import unnamed.ChannelHistoryBinding
import unnamed.ChannelHistoryParams
import unnamed.ChannelHistoryClickHandler
import unnamed.EpgDataManager
import unnamed.KeyMapper
import unnamed.Log2
import unnamed.PortalRepository
import unnamed.PortalRepositoryHolder
import unnamed.PortalRepositoryImpl
import unnamed.ThemeColor
import unnamed.ThemeManagerImpl
import unnamed.PlaybackSettings

class ActivityChannelHistory : BaseActivity() {
    @Inject
    lateinit var channelHistoryManager: ChannelHistoryManager

    @Inject
    lateinit var portalRepository: PortalRepository

    @Inject
    lateinit var keyMapper: KeyMapper

    @Inject
    lateinit var epgDataManager: EpgDataManager

    @Inject
    lateinit var navigationHelper: PortalRepositoryHolder

    @Inject
    lateinit var themeManager: PlaybackSettings

    /**
     * Holds the activity's Rx subscriptions and is disposed in onDestroy.
     */
    val manager = CompositeDisposable()

    /**
     * channelId, endTime and startTime start at 0 and are filled from the arguments in onCreate,
     * before the load coroutine is launched.
     */
    private var channelId: Long = 0L
    private var endTime: Long = 0L
    private lateinit var binding: ChannelHistoryBinding

    private var startTime: Long = 0L

    override fun onCreate(bundle: Bundle?) {
        val logger = Log2.logger
        unnamed.Injector.inject(this)
        // The style must be chosen before super.onCreate. Each known ThemeColor has its own
        // ChannelHistory popup style.
        val color = (themeManager as ThemeManagerImpl).currentTheme()

        val iD = when (color) {
            ThemeColor.DEFAULT -> {
                R.style.ThemeQuateTia_Dialog_PopUp_ChannelHistory
            }
            ThemeColor.DARK_BLUE -> {
                R.style.ThemeQuateTia_Dialog_PopUp_ChannelHistory_DarkBlue
            }
            ThemeColor.DARK_RED -> {
                R.style.ThemeQuateTia_Dialog_PopUp_ChannelHistory_DarkRed
            }
            ThemeColor.BLACK_AND_WHITE -> {
                R.style.ThemeQuateTia_Dialog_PopUp_ChannelHistory_BlackAndWhite
            }
            ThemeColor.DARK_PINK -> {
                R.style.ThemeQuateTia_Dialog_PopUp_ChannelHistory_DarkPink
            }
            ThemeColor.DARK_GREEN -> {
                R.style.ThemeQuateTia_Dialog_PopUp_ChannelHistory_DarkGreen
            }
            else -> {
                // Any other theme colour is logged and falls back to the default popup style
                // instead of failing.
                logger.log("Theme not implemented")
                R.style.ThemeQuateTia_Dialog_PopUp_ChannelHistory
            }
        }
        setTheme(iD)
        super.onCreate(bundle)

        // API 33+ reads the typed extra, older versions fall back to the untyped lookup
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            ArgsExtras.channelHistoryArgs(intent) as Parcelable?
        } else {
            intent.getParcelableExtra<Parcelable>("args") as? ChannelHistoryParams
        }
        val args = parcelable as ChannelHistoryParams?
            ?: throw IllegalStateException("Required value was null.")

        // These fields must be set before the coroutine below starts, since refreshHistory reads
        // them.
        endTime = args.endTime
        startTime = args.startTime
        channelId = args.channelId
        // The layout is inflated only after the arguments are checked, so a missing extra throws
        // before any view exists.
        binding = DataBindingUtil.setContentView<ChannelHistoryBinding>(
            this,
            R.layout.activity_channel_history
        )
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.toolbar.setSeparators(false, false, false, false)
        // The widget gets all its managers before the click handler is set and before the load
        // starts.
        binding.channelWidget.keyMapper = keyMapper
        binding.channelWidget.historyManager = channelHistoryManager
        binding.channelWidget.epgDataManager = epgDataManager

        // A picked channel goes back to the caller under "result", which plays it, once its player task allows it.
        binding.channelWidget.onItemClicked = ChannelHistoryClickHandler(this)
        // The coroutine is tied to the activity's lifecycle and is cancelled when it is destroyed.
        lifecycleScope.launch { channelHistoryCoroutine(this@ActivityChannelHistory) }
    }

    override fun onDestroy() {
        // Disposing stops the subscriptions, and clearing onItemClicked drops the widget's
        // reference to a handler that holds this activity.
        this.manager.dispose()
        binding.channelWidget.onItemClicked = null
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The mapped key 185 launched PortalRepositoryCoroutine on IO (not in the first commit). Every
        // key still reaches super.onKeyDown.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The fields are copied into locals before switching to IO. The Main step that followed the load
     * (ChannelHistoryUiCoroutine) is not in the first commit.
     */
    suspend fun refreshHistory() {
        // The press-OK setting is read on the calling dispatcher before the switch and passed to
        // the loader with the time window.
        val pressOkToPlay = portalRepository.isPressOkToPlay(this.channelId)
        val view = this.binding.channelWidget
        val id = this.channelId
        val start = this.startTime
        val end = this.endTime
        // The loader takes the widget, id, start, press-OK flag and end in that order, so the flag
        // sits between start and end.
        withContext(Dispatchers.IO) { ChannelHistoryLoader2(view, id, start, pressOkToPlay, end) }
    }
}
