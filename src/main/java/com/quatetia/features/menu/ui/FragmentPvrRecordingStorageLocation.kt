/*
 * Offers recording storage locations as a single-selection list keyed by mount point. onCreateView
 * injects, then takes the storage settings from the PVR manager's settings, or a new
 * StorageSettings() when there are none. The current value, the options and the labels are all
 * derived from that one snapshot, and onViewReady saves the choice on the IO dispatcher.
 */
package com.quatetia.features.menu.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quatetia.common.PvrManager
import com.quatetia.common.PvrManagerImpl
import com.quatetia.common.StorageSettings
import unnamed.Injector
import unnamed.savePvrStorageLocationCoroutine
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FragmentPvrRecordingStorageLocation : ItemListFragment<String>() {

    @Inject
    lateinit var pvrManager: PvrManager

    lateinit var storageSettings: StorageSettings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Injector.inject(this)
        // The cast to PvrManagerImpl throws ClassCastException for any other PvrManager. A null
        // pvrSettings falls back to a default StorageSettings, so storageSettings is always set
        // once the view exists.
        storageSettings = (pvrManager as PvrManagerImpl).pvrSettings?.storageSettings ?: StorageSettings()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Get storage location
     */
    override suspend fun loadCurrentValue(): String? {
        // Picks the first storage marked isPvrDefault. For example, storages at "/a" and "/b",
        // with "/b" as the default, give "/b". With no default the result is an empty string, not
        // null.
        return storageSettings.storages.firstOrNull { it.isPvrDefault }?.mountPoint.orEmpty()
    }

    /**
     * Get storage locations
     */
    override fun getOptions(): Iterable<String> {
        return storageSettings.storages.map { it.mountPoint }
    }

    override fun getHeader(): MenuHeader {
        return MenuHeader(R.string.menu_pvr_options, R.string.menu_pvr_recording_storage_location)
    }

    override fun getOptionLabel(context: Context, resources: Resources, location: String): String {
        // Storages are matched by mount point, so if two share one, the first storage's name wins;
        // a location with no match is labelled "N/A".
        return storageSettings.storages.firstOrNull { it.mountPoint == location }?.name ?: "N/A"
    }

    override suspend fun onViewReady(rootView: View) {
        withContext(Dispatchers.IO) { savePvrStorageLocationCoroutine(this@FragmentPvrRecordingStorageLocation, rootView) }
    }

    override fun isSingleSelection(): Boolean {
        return true
    }

}
