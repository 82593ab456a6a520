package unnamed

import com.quatetia.features.menu.ui.FragmentEpgSource

/** The EPG source stored for the connection the screen was opened for. */
suspend fun EpgSourceLoadCoroutine(fragment: FragmentEpgSource): EpgSource? =
    fragment.portalRepository.getEpgSource(fragment.sourceId)
