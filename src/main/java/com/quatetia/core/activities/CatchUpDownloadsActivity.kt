package com.quatetia.core.activities

import unnamed.DownloadType
import unnamed.ModuleConstants

/** The catch-up programmes that DownloadService saved, listed as the downloads screens list them. */
class CatchUpDownloadsActivity : ModuleConstants() {

    override val downloadType: DownloadType
        get() = DownloadType.CATCHUP
}
