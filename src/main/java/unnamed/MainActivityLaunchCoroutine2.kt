/*
 * Reacts to each event of the API request flow; only ALL_DATA and CATEGORIES cause work, and the
 * call suspends until collection ends.
 */
package unnamed

import com.obretix.mygicaiptv.MainActivity

suspend fun MainActivity.launchMainActivity() = apiLazy.get().requestFlow.collect { event ->
    when (event) {
        ApiRequestType.ALL_DATA -> {
            setupMainView()
            onPortalIndexSelected(settings.portalPosition, setMediaPlaying = true)

            // Makes no request when appListener is null.
            if (settings.updateOnStart) appListener?.requestXtreamEpg()
        }
        ApiRequestType.MY_PROFILE -> {}
        ApiRequestType.CATEGORIES -> hideBackground()
        ApiRequestType.TV_ALL -> {}
        ApiRequestType.ORDER -> {}
    }
}
