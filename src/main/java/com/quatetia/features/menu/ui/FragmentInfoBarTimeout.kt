/*
 * Lets the user pick the info bar timeout for the current portal from whole-second values.
 * onCreateView reads the portal id from settings. loadCurrentValue then uses that id to fetch the
 * saved timeout from portalRepository. The chosen item is handled on the IO dispatcher in
 * onViewReady.
 */
package com.quatetia.features.menu.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FragmentInfoBarTimeoutArgs
import unnamed.Injector
import unnamed.ItemListFragment
import unnamed.MenuLabelFormatter
import unnamed.PortalRepository
import unnamed.SettingsRepository
import unnamed.SettingsRepositoryImpl
import unnamed.TimeoutRecordDeleteCoroutine

class FragmentInfoBarTimeout : ItemListFragment<Int>() {

	lateinit var portalRepository: PortalRepository
	lateinit var settingsRepository: SettingsRepository
	/**
	 * Despite the name, this holds settings.portalId. It stays 0 if loadCurrentValue runs before
	 * onCreateView has assigned it.
	 */
	var savedTimeout: Long = 0

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		Injector.inject(this)
		savedTimeout = (settingsRepository as SettingsRepositoryImpl).settings.portalId
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override suspend fun loadCurrentValue(): Int? =
        portalRepository.getInfoBarTimeout(savedTimeout)

	override fun getOptions(): Iterable<Int> {
		// The inclusive range gives 11 options, 0 through 10, each labelled as seconds by
		// secondsLabel.
		return 0..10
	}

	override fun getHeader(): MenuHeader {
		val args = FragmentInfoBarTimeoutArgs.fromBundle(requireArguments())
		return MenuHeader(args.titleId, args.groupNameId)
	}

	override fun getOptionLabel(context: Context, resources: Resources, value: Int): String {
		return MenuLabelFormatter.secondsLabel(context, value)
	}

	override suspend fun onViewReady(item: View) {
		withContext(Dispatchers.IO) { TimeoutRecordDeleteCoroutine(this@FragmentInfoBarTimeout, item)() }
	}
}
