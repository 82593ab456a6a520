package unnamed

import android.content.Context
import android.content.Intent

object ServiceStarter {
    @JvmStatic
    fun start(context: Context, intent: Intent) {
        context.startService(intent)
    }
}
