/*
 * Fetches account data through the view model's API and binds it to the side menu, logging
 * failures instead of throwing them.
 */
package unnamed

import com.quatetia.features.menu.ui.FragmentAccountInfo
import kotlinx.coroutines.reactive.awaitLast
import java.util.concurrent.CancellationException

class AccountInfoLoader(
    private val fragment: FragmentAccountInfo,
    private val binding: SideMenuAccountInfoBinding
) {

    suspend fun load() {
        val api = fragment.accountInfoViewModel.apiOrNull ?: return

        try {
            // awaitLast suspends until the publisher completes and takes its last item; an empty
            // publisher throws, which the generic catch logs.
            val account = (api as StreamCapabilities).getAccountData().awaitLast()
            binding.setAccount(account)

        } catch (e: CancellationException) {
            Logger.warn("Cannot load account data: request cancelled")
            // Rethrown so cancellation still stops the calling coroutine.
            throw e

        } catch (e: Exception) {
            Logger.error(e, "Cannot load account data")
        }
    }

}
