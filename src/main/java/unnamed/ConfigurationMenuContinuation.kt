/*
 * Formats the display-style label from the stored layoutId; settingsRepository must be a
 * SettingsRepositoryImpl.
 */
package unnamed

import android.content.Context
import com.quatetia.features.menu.ui.FragmentConfigurationMenu

internal fun FragmentConfigurationMenu.buildDisplayStyleLabel(
    context: Context,
) = MenuLabelFormatter.displayStyleLabel(context, (settingsRepository as SettingsRepositoryImpl).settings.layoutId)
