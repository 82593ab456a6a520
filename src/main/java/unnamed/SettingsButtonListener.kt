package unnamed

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import com.valneza.launcher.AppsActivity
import com.valneza.launcher.settings.SettingsActivity

/**
 * The launcher settings screen's buttons, by kind: 0 apps (the all-apps screen), 3 the background
 * image (the storage permission, then the picker), 6 the system update. The first commit says
 * nothing of what 1 (settings), 2 (market), 4 (downloads), 5 (support) and 7 (shutdown) open: they
 * only log.
 */
class SettingsButtonListener(private val activity: SettingsActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.startActivity(Intent(activity, AppsActivity::class.java))
            // Pictures are read with the media permission from Android 13 on, the storage one before.
            3 -> activity.activityLauncher.launch(
                if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
            )
            6 -> activity.openSystemUpdate()
            else -> Log2.logger.w("No action known for settings button %d", kind)
        }
    }
}
