package unnamed

import android.content.Context
import com.valneza.launcher.fragments.AllAppsListFragment

/**
 * Starts an app of the launcher's lists (AppLaunchHandler, FavoriteAppsLauncher; in no file of the first commit): the
 * preview player they hand over stops first, then the app starts by its TV entry, else its launcher entry.
 */
object AppLauncher {
    @JvmStatic
    fun launch(context: Context, player: Player, app: AppModel): Boolean {
        player.stop()
        return AllAppsListFragment.launch(context, app.packageName)
    }
}
