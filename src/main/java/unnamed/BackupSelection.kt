package unnamed

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.softbox.iptv.R

/*
 * What FragmentClickListener (the select-servers page's buttons) reads, in no file: the page's model with the
 * chosen servers, the host's navigation, and the ids of the listed servers.
 */

/** The servers chosen at the select-servers page's next (FragmentClickListener kind 0). */
class BackupSelection {
    @JvmField var selectedServers: Set<Int> = emptySet()
}

/** The select-servers page's model: its server choice. */
class SelectServersModel {
    val selection = BackupSelection()
}

/** The select-servers page's navigation actions (action_show_summary). */
object NavDirectionsFactory

object NavigationLookup {
    /** The activity's navigation host's controller (the backups screen's nav_host_fragment). */
    @JvmStatic
    fun findNavController(activity: Activity): NavController = Navigation.findNavController(activity, R.id.nav_host_fragment)
}

object NavigationHelper {
    /** Back to the page before: the host's fragment back stack is popped. */
    @JvmStatic
    fun goBack(activity: FragmentActivity) {
        activity.supportFragmentManager.popBackStack()
    }
}

object ServerIds {
    /** The ids of the listed backup servers (their index in the backup). */
    @JvmStatic
    fun idsOf(servers: Collection<*>?): List<Int> = servers.orEmpty().map { (it as BackupServerItem).getId() }
}
