/*
 * Shows a toast saying the background image was removed, using duration 0, which is
 * Toast.LENGTH_SHORT.
 */
package unnamed

import android.widget.Toast
import com.valneza.launcher.settings.SettingsActivity
import com.softbox.iptv.R

public suspend inline fun SettingsActivity.showBackgroundRemoved() {
    Toast.makeText(this, R.string.launcher_settings_toast_background_image_removed, 0).show();
}
