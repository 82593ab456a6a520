/*
 * Sets the launcher's main button flags from the player and the current portal, then subscribes to
 * the player's state. The preview shows only on a legacy SDK while playing. TV series need a
 * current portal whose api is in SUPPORTED_PROVIDERS.
 */
package unnamed

import com.valneza.launcher.fragments.LauncherMainButtonsFragment

internal suspend fun LauncherMainButtonsFragment.updateMainButtons() {
    val utils = playerLazy.get() as Player
    val isLegacySdk = LauncherMainButtonsFragment.IS_LEGACY_SDK
    fragmentModel.previewVisible = isLegacySdk && utils.isPlaying()

    val container = apiResolverLazy.get() as ApiResolver
    val selectedPlaylist = container.getCurrentPortal().let {
        when {
            it != null -> {
                val provider = it.api
                LauncherMainButtonsFragment.SUPPORTED_PROVIDERS.contains(provider)
            }
            else -> false
        }
    }
    fragmentModel.tvSeriesAvailable = selectedPlaylist

    val features = (apiResolverLazy.get() as ApiResolver).apiOrNull
    // With no API available, radio counts as unsupported.
    val hasRadio = when {
        features != null -> features.supportsFeature(DeviceFeature.FEATURE_RADIO)
        else -> false
    }
    if (!isLegacySdk) {
        fragmentModel.hasRadio = hasRadio
    } else {
        // Radio is offered only when the selected portal has no TV series
        fragmentModel.hasRadio = !(selectedPlaylist || !hasRadio)
    }

    // Player state changes go to PlaybackStateConsumer with this fragment and the player.
    val stateObservable = utils.getStateSubject().subscribe(
        PlaybackStateConsumer(0, this, utils),
        ErrorConsumer(0)
    )
    // The subscription is kept in previewDisposable, whose owner decides when it is disposed.
    previewDisposable.set(stateObservable)
}
