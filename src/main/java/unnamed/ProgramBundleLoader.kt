/*
 * Builds the player arguments for a program on the IO dispatcher, then navigates to the player
 * page on the main dispatcher, where navigation must run.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.softbox.iptv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LiveTvFragment.loadProgramBundle(program: EpgProgram) {
    val args: Bundle = withContext(Dispatchers.IO) {
        this@loadProgramBundle.PlayerArgsBundleBuilder(program)
    }

    withContext(Dispatchers.Main) {
        findNavController()
            .navigate(
                R.id.player_page,
                args, navOptions {
                    // If the player page is already on top, it is reused instead of stacked again.
                    launchSingleTop = true
                })

    }
}
