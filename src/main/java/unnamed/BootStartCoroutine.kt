package unnamed

import android.content.Context

import com.obretix.mygicaiptv.receivers.OnBootReceiver

suspend fun OnBootReceiver.bootStart(context: Context) {
    val settings = settingsRepositoryLazy.get().settings
    // 0 means that nothing is started on boot
    val startPage = if (settings.bootAction != LaunchAction.DO_NOTHING) {
        // Unlisted boot actions map to 0, so nothing starts.
        when (settings.bootAction) {
            LaunchAction.EPG_GRID -> 3
            LaunchAction.CHANNEL_LIST -> 9
            LaunchAction.LIVE_TV_FULL_SCREEN -> 2
            else -> 0
        }
    } else if (settings.autoStart) {
        2
    } else {
        0
    }
    if (startPage != 0) {
        launchDelayed(scope, context, OnBootReceiver.BOOT_DELAY) {
            openStartPage(startPage, context)
        }
    }
}
