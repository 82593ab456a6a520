// Stand-in for the app's ad view model, whose ad provider (the maker's ad service) can't be had: it
// shows no ad, so the ad banner of AdFragment stays hidden.
package unnamed

import android.view.View

class AdViewModel {

    suspend fun bind(binding: AdFragmentBinding) {
        binding.root.visibility = View.GONE
    }
}
