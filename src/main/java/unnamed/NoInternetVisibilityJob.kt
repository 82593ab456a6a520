/*
 * Shows the fragment's status view while the network is unavailable and hides it, as GONE so it
 * frees its layout space, once available.
 */
package unnamed

import android.view.View
import com.quatetia.core.ui.fragments.FragmentNoInternetConnection

internal class NoInternetVisibilityJob(private val fragment: FragmentNoInternetConnection) {
    suspend fun update(status: NetworkStatus) {
        val view: View = fragment.binding.statusView
        val visibility = when (status) {
            NetworkStatus.Available -> View.GONE
            NetworkStatus.NotAvailable -> View.VISIBLE
        }
        view.visibility = visibility
    }
}
