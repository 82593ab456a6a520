package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valneza.launcher.settings.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A long press on the settings screen's system button removes the background image (the only action without a button). */
class SettingsLongClickListener(private val activity: SettingsActivity) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            ClearBackgroundLambda(activity)()
            kotlinx.coroutines.withContext(Dispatchers.Main) { activity.showBackgroundRemoved() }
        }
        return true
    }
}
