/*
 * Returns the EPG time offset the portal repository gives for the fragment's saved offset.
 */
package unnamed

import com.quatetia.features.menu.ui.FragmentEpgTimeOffset
import java.time.Duration

suspend fun EpgTimeOffsetLoader(instance: FragmentEpgTimeOffset): Duration {
    val manager = instance.portalRepository

    val offset = instance.savedOffset

    return manager.getEpgOffset(offset)
}
