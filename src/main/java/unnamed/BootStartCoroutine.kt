/*
 * Maps the stored power-on option to a page code and, unless the code is 0, opens that page
 * through OnBootReceiverPageCoroutine on the receiver's scope after OnBootReceiver.shortDelay.
 */
package unnamed

import android.content.Context

import com.obretix.mygicaiptv.receivers.OnBootReceiver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun OnBootReceiver.bootStart(context: Context) {
    val settings = (firstRunDelegate!!.get() as SettingsRepository).settings
    // 0 means that nothing is started on boot
    val startPage = if (settings.powerOnOption != LaunchAction.DO_NOTHING) {
        when (settings.powerOnOption) {
            LaunchAction.EPG_GRID -> 3
            LaunchAction.CHANNEL_LIST -> 9
            LaunchAction.LIVE_TV_FULL_SCREEN -> 2
            else -> 0
        }
    } else if (settings.startOnBoot) {
        // startOnBoot is read only when the option is DO_NOTHING, and it gives page 2, the same
        // code as LIVE_TV_FULL_SCREEN.
        2
    } else {
        0
    }
    if (startPage != 0) {
        scope.launch {
            delay(OnBootReceiver.shortDelay)
            OnBootReceiverPageCoroutine(startPage, context, this@bootStart)
        }
    }
}
