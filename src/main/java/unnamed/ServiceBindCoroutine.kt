/*
 * After a one-second delay, starts BuzzApiService through ServiceStarter and then binds to it with
 * BIND_AUTO_CREATE, using the service manager's context and connection.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import com.valneza.launcher.LauncherMainActivity
import com.valneza.services.BuzzApiService
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

suspend fun serviceBindCoroutine(activity: LauncherMainActivity) {
        delay(1000.milliseconds)
        val serviceManager = activity.serviceManager
        // Both the start and the bind below use this intent and the manager's context, which must
        // be a Context.
        val intent = Intent(serviceManager.context as Context, BuzzApiService::class.java)
        ServiceStarter.start(serviceManager.context as Context, intent)
        (serviceManager.context as Context).bindService(intent, serviceManager.connection as ServiceConnection, Context.BIND_AUTO_CREATE)
}
