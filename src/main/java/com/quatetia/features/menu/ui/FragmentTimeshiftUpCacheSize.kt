/*
 * Offers the timeshift cache size as a list of byte counts shown as readable sizes. The current
 * size is read from the settings repository, and the choice is applied to the view on the IO
 * dispatcher.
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
import unnamed.FileSizeFormatter
import unnamed.Injector
import unnamed.ItemListFragment
import unnamed.SettingsRepositoryImpl

class FragmentTimeshiftUpCacheSize : ItemListFragment<Long>() {
	@Inject lateinit var settingsRepository: DeviceSettingsRepository

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		Injector.inject(this)
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	/**
	 * Requires the injected repository to be a SettingsRepositoryImpl; any other implementation
	 * fails the cast with ClassCastException.
	 */
	override suspend fun loadCurrentValue() = (settingsRepository as SettingsRepositoryImpl).settings.timeshiftCacheSize

	/**
	 * Nine sizes from 1 to 9 GiB, computed in Long arithmetic; for example, 3 becomes 3 × 1024 ×
	 * 1024 × 1024 = 3,221,225,472 bytes.
	 */
	override fun getOptions() = (1L..9L).map { it * 1024 * 1024 * 1024 }

	override fun getHeader(): MenuHeader {
		return MenuHeader(R.string.menu_timeshift_cache_size, R.string.menu_timeshift_cache_size_group_name)
	}

	override fun getOptionLabel(context: Context, resources: Resources, value: Long) = FileSizeFormatter.byteCountToDisplaySize(value)

	override suspend fun onViewReady(view: View) = withContext(Dispatchers.IO) {
		applyCacheSize(view)
	}
}
