package com.quatetia.features.menu.ui

import android.view.View
import unnamed.LayoutId
import unnamed.SettingsRepositoryImpl

/** Saves the channel list layout of the chosen row. */
internal fun LayoutOptionsBinder(fragment: FragmentChannelListLayoutOptions, view: View) =
    (fragment.settingsRepository as SettingsRepositoryImpl).setLayoutId(ItemListFragment.readTag<LayoutId>(view))
