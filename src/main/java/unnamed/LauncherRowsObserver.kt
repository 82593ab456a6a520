package unnamed

import androidx.lifecycle.Observer
import com.valneza.launcher.LauncherMainActivity

/** Hands the launcher database's installed apps to the home screen's model. */
class LauncherRowsObserver(private val activity: LauncherMainActivity) : Observer<List<LauncherApp>> {
    override fun onChanged(value: List<LauncherApp>) {
        activity.mainModel?.setApps(value)
    }
}
