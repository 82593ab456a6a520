/*
 * Shows the timeshift cache storage choices as a list of StorageInfo entries, each labelled by its
 * description, under the PVR options header. The current choice is loaded, and the view is
 * finished, on the IO dispatcher, after injection has set settingsRepository in onCreateView.
 */
package com.quatetia.features.menu.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DeviceSettingsRepository
import unnamed.Injector
import unnamed.ItemListFragment
import unnamed.StorageInfo

class FragmentTimeshiftStorageList : ItemListFragment<StorageInfo>() {
	/**
	 * Built on first access and then kept, so every getOptions call on this instance returns the
	 * same list.
	 */
	private val storageItems by lazy { buildStorageItems() }

	@Inject lateinit var settingsRepository: DeviceSettingsRepository

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		Injector.inject(this)
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override suspend fun loadCurrentValue() = withContext(Dispatchers.IO) { loadCurrentStorage() }

	override fun getOptions() = storageItems

	override fun getHeader(): MenuHeader {
		return MenuHeader(R.string.menu_pvr_options, R.string.menu_timeshift_cache_storage)
	}

	override fun getOptionLabel(context: Context, resources: Resources, value: StorageInfo): String {
		return value.description
	}

	override suspend fun onViewReady(view: View) = withContext(Dispatchers.IO) {
		applyStorage(this, view)
	}
}
