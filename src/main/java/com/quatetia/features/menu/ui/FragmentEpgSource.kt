/*
 * Lets the user choose between the XML and server EPG sources for the portal whose id arrives in
 * the fragment arguments. onCreateView injects dependencies and reads that id into sourceId before
 * building the base view. Loading the current value and handling the chosen item both run on the
 * IO dispatcher.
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
import unnamed.EpgSource
import unnamed.EpgSourceArgs
import unnamed.EpgSourceLoadCoroutine
import unnamed.EpgSourceSaveAction
import unnamed.Injector
import unnamed.ItemListFragment
import unnamed.MenuLabelFormatter
import unnamed.PortalRepository

class FragmentEpgSource : ItemListFragment<EpgSource>() {

	lateinit var portalRepository: PortalRepository
	var sourceId: Long = 0

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		Injector.inject(this)
		// requireArguments throws IllegalStateException when the fragment was created without
		// arguments.
		sourceId = EpgSourceArgs.fromBundle(requireArguments()).portal
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override suspend fun loadCurrentValue(): EpgSource? =
        withContext(Dispatchers.IO) { EpgSourceLoadCoroutine(this@FragmentEpgSource) }

	/**
	 * Only these two values are ever offered, whatever other constants EpgSource has.
	 */
	override fun getOptions(): Iterable<EpgSource> = listOf(EpgSource.XML_EPG, EpgSource.SERVER_EPG)

	override fun getHeader(): MenuHeader =
        MenuHeader(R.string.menu_epg_source, R.string.menu_epg_source)

	override fun getOptionLabel(context: Context, resources: Resources, value: EpgSource): String =
        MenuLabelFormatter.epgSourceLabel(context, value)

	override suspend fun onViewReady(item: View) {
		withContext(Dispatchers.IO) { EpgSourceSaveAction(this@FragmentEpgSource, item) }
	}
}
