package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Registered by the launcher screens while they are started: when a package is installed, removed
 * or updated, the app list is read again, so the rows show the change.
 */
class AppInstalledReceiver(private val appRepository: AppRepository) : BroadcastReceiver() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_PACKAGE_REMOVED,
            Intent.ACTION_PACKAGE_CHANGED, Intent.ACTION_PACKAGE_REPLACED -> {
                AppLog.logger.d("package %s: %s", intent.action, intent.data?.schemeSpecificPart)
                val pending = goAsync()
                scope.launch {
                    try {
                        appRepository.reload()
                    } finally {
                        pending?.finish()
                    }
                }
            }
        }
    }
}
