package com.quatetia.features.menu.ui

import android.view.View
import unnamed.SettingsRepositoryImpl
import unnamed.StorageInfo
import unnamed.StorageListInitializer
import unnamed.TimeshiftStorageUpdate
import kotlinx.coroutines.CoroutineScope

/* What the timeshift screens call on themselves: the storages offered, the stored one, and the saves. */

internal fun FragmentTimeshiftStorageList.buildStorageItems(): List<StorageInfo> = StorageListInitializer(this)()

/** The listed storage whose mount point is the stored timeshift folder, or null. */
internal fun FragmentTimeshiftStorageList.loadCurrentStorage(): StorageInfo? {
    val path = (settingsRepository as SettingsRepositoryImpl).settings.timeshiftStorage.path
    return getOptions().firstOrNull { it.mountPoint == path }
}

internal suspend fun FragmentTimeshiftStorageList.applyStorage(scope: CoroutineScope, view: View) =
    TimeshiftStorageUpdate(this, view).invoke(scope)

internal fun FragmentTimeshiftUpCacheSize.applyCacheSize(view: View) =
    (settingsRepository as SettingsRepositoryImpl).setTimeshiftCacheSize(ItemListFragment.readTag<Long>(view))
