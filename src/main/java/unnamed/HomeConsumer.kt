package unnamed

import androidx.lifecycle.Observer

/** Gives the apps screens' model the installed apps as the launcher database lists them. */
class HomeConsumer(private val model: HomeViewModel) : Observer<List<LauncherApp>> {
    override fun onChanged(value: List<LauncherApp>) {
        model.apps = value
    }
}
