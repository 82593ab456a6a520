/*
 * Offers EPG time offsets as Duration values in half-hour steps. onCreateView injects dependencies
 * and stores the portal id from settings in savedOffset. The header titles come from the argument
 * bundle. Loading the current offset and handling the chosen item both run on the IO dispatcher.
 */
package com.quatetia.features.menu.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiResolver
import unnamed.EpgDataManager
import unnamed.FragmentInfoBarTimeoutArgs
import unnamed.EpgTimeOffsetLoader
import unnamed.EpgTimeOffsetSaveAction
import unnamed.Injector
import unnamed.ItemListFragment
import unnamed.MenuLabelFormatter
import unnamed.PortalRepository
import unnamed.SettingsRepository
import unnamed.SettingsRepositoryImpl

class FragmentEpgTimeOffset : ItemListFragment<Duration>() {

	lateinit var api: ApiResolver
	lateinit var epgDataManager: EpgDataManager
	lateinit var settingsRepository: SettingsRepository
	lateinit var portalRepository: PortalRepository
	/**
	 * Despite the name, this holds settings.portalId, and it stays 0 until onCreateView assigns
	 * it.
	 */
	var savedOffset: Long = 0

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		Injector.inject(this)
		savedOffset = (settingsRepository as SettingsRepositoryImpl).settings.portalId
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override suspend fun loadCurrentValue(): Duration? =
        withContext(Dispatchers.IO) { EpgTimeOffsetLoader(this@FragmentEpgTimeOffset) }

	override fun getOptions(): Iterable<Duration> {
		// Half-hour steps from -12h to +11h30
		val offsets = (-24..23).map { Duration.ofMinutes(it.toLong() * 30) }
		return offsets
	}

	override fun getHeader(): MenuHeader {
		// requireArguments throws IllegalStateException when no arguments were set. titleId and
		// groupNameId are passed to MenuHeader unchanged.
		val args = FragmentInfoBarTimeoutArgs.fromBundle(requireArguments())
		return MenuHeader(args.titleId, args.groupNameId)
	}

	override fun getOptionLabel(context: Context, resources: Resources, value: Duration): String {
		return MenuLabelFormatter.epgOffsetLabel(context, value)
	}

	override suspend fun onViewReady(item: View) {
		withContext(Dispatchers.IO) { EpgTimeOffsetSaveAction(this@FragmentEpgTimeOffset, item) }
	}
}
