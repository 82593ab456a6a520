package com.quatetia.features.menu.ui

import android.view.View
import unnamed.SubtitleFontSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PortalDao

/** Stores the chosen subtitle size for the screen's connection and hands it to the player in use. */
suspend fun SubtitleFontSizeSaver(fragment: FragmentSubtitleFontSize, view: View) {
    val fontSize = ItemListFragment.readTag<SubtitleFontSize>(view)
    (fragment.portalRepository as PortalDao).dao.updateSubtitleFontSize(fragment.playlistId, fontSize)
    withContext(Dispatchers.Main) { fragment.subtitleSettings.setSubtitleFontSize(fontSize) }
}
