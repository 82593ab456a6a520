package com.quatetia.features.menu.ui

import android.view.View
import unnamed.PortalDao
import unnamed.SettingsRepositoryImpl

/**
 * Stores whether the current connection numbers its channels per category (the channel lists read the
 * flag as they number the channels).
 */
suspend fun RenumberingBinder(fragment: FragmentChannelRenumbering, view: View) {
    val perCategory = ItemListFragment.readTag<Boolean>(view)
    val portalId = (fragment.settingsRepository as SettingsRepositoryImpl).settings.portalId
    (fragment.portalRepository as PortalDao).dao.updatePerCategoryNumbering(portalId, perCategory)
}
