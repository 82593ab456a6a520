/*
 * Builds the auto shut-off menu label; the settings repository must be a SettingsRepositoryImpl or
 * the cast throws.
 */
package unnamed

import android.content.Context
import com.quatetia.features.menu.ui.FragmentConfigurationMenu

suspend fun configurationMenuCoroutine(context: Context, fragment: FragmentConfigurationMenu): Any? {
    val manager = fragment.settingsRepository as SettingsRepositoryImpl
    return MenuLabelFormatter.autoShutOffLabel(context, manager.settings.autoShutOff)
}
