/*
 * Refreshes the API info when it is disabled, then starts channel selection, but only when both an
 * API manager and its settings exist.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal suspend fun runPermissionCheck(fragment: EpgFragment) {
    val permissions = fragment.requireApi().apiInfo
    if (!permissions.isEnabled) {
        fragment.requireApi().apiInfo.refresh(false)
    }
    val op = EpgFragment.START_INDEX
    val api = fragment.requireApi()
    val apiManager = api.apiOrNull
    if (apiManager != null) {
        val ds = (apiManager as ApiManagerImpl).settings
        if (ds != null) {
            val lifecycleScope = fragment.lifecycleScope
            // The launch returns at once, and the selection is cancelled with the fragment's
            // lifecycle.
            lifecycleScope.launch {
                ChannelSelectCoroutine2(fragment, ds)
            }
        }
    }
}
