package com.quatetia.core.activities

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CatchUpDownloadLoader
import unnamed.ChannelRepository
import unnamed.DownloadItemViewModel
import unnamed.DownloadType
import unnamed.DownloadUtils
import unnamed.EpgDataManager
import unnamed.Lazy
import unnamed.ModuleConstants

/** The catch-up programmes that DownloadService saved, listed as the downloads screens list them. */
class CatchUpDownloadsActivity : ModuleConstants() {
    // Set by the injector (MembersInjector, kind 7) beside its base's members.
    lateinit var recordingRepositoryLazy: Lazy<*>
    lateinit var player: Lazy<*>
    lateinit var channelRepository: ChannelRepository
    lateinit var epgDataManager: EpgDataManager

    /** The downloads' helper, as CatchUpDownloadLoader reads it: the injector's recordingRepositoryLazy (DownloadUtils). */
    @Suppress("UNCHECKED_CAST")
    val downloadUtilsLazy: Lazy<DownloadUtils> get() = recordingRepositoryLazy as Lazy<DownloadUtils>

    /** The focused programme's details: the screen binding's model. */
    fun programInfoView() = requireBinding()

    override val downloadType: DownloadType
        get() = DownloadType.CATCHUP

    /** The focused download's programme (channel, name, guide description) is read on IO (CatchUpUpdateCoroutine). */
    override fun onDownloadFocused(model: DownloadItemViewModel) {
        lifecycleScope.launch { withContext(Dispatchers.IO) { CatchUpDownloadLoader(this@CatchUpDownloadsActivity, model) } }
    }
}
