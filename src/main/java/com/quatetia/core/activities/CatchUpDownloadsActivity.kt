package com.quatetia.core.activities

import unnamed.ChannelRepository
import unnamed.DownloadType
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

    override val downloadType: DownloadType
        get() = DownloadType.CATCHUP
}
