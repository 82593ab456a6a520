/*
 * Lists the storage volumes that can be picked for downloads. The option list is built lazily on
 * first use and shared by getOptions and loadCurrentValue. loadCurrentValue picks the entry whose
 * mount point equals the saved download path. The chosen item is handled on the IO dispatcher in
 * onViewReady.
 */
package com.quatetia.features.menu.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.softbox.iptv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Injector
import unnamed.ItemListFragment
import unnamed.SettingsRepository
import unnamed.SettingsRepositoryImpl
import unnamed.StorageInfo
import unnamed.StorageListInitializer
import unnamed.StorageSettingsSaveContinuation

class FragmentDownloadStorageList : ItemListFragment<StorageInfo>() {

	lateinit var settingsRepository: SettingsRepository

	/**
	 * StorageListInitializer builds this once, on first access. Later calls return the same list,
	 * so volumes that change afterwards are not picked up by this instance.
	 */
	private val storageItems: List<StorageInfo> by lazy(StorageListInitializer(this))

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		Injector.inject(this)
		val rootView = super.onCreateView(inflater, container, savedInstanceState)
		return rootView
	}

	override suspend fun loadCurrentValue(): StorageInfo? {
		val path = (settingsRepository as SettingsRepositoryImpl).settings.downloadStorage.path
		// This is an exact string match. If no listed volume has the saved path, null is returned.
		return storageItems.firstOrNull { storageInfo ->
            storageInfo.mountPoint == path
        }
	}

	override fun getOptions(): Iterable<StorageInfo> = storageItems

	override fun getHeader(): MenuHeader =
        MenuHeader(R.string.menu_pvr_options, R.string.menu_download_storage)

	/**
	 * The label falls back to the mount point when a volume has no description.
	 */
	override fun getOptionLabel(context: Context, resources: Resources, value: StorageInfo): String =
        value.description ?: value.mountPoint

	override suspend fun onViewReady(item: View) {
		withContext(Dispatchers.IO) { StorageSettingsSaveContinuation(this@FragmentDownloadStorageList, item)() }
	}
}
