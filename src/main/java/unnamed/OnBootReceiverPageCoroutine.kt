package unnamed

import android.content.Context
import com.obretix.mygicaiptv.receivers.OnBootReceiver

// Handles the requested page on the main dispatcher.
suspend fun OnBootReceiverPageCoroutine(page: Int, context: Context, receiver: OnBootReceiver) {
    // Page, context and receiver go unchanged to the main-thread step.
    kotlinx.coroutines.withContext(MainDispatcher.instance) { OnBootReceiver.launchPage(page, context, receiver) }
}
