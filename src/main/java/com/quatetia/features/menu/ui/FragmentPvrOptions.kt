/*
 * Builds the PVR and timeshift options screen. onCreateView injects the dependencies and then
 * inflates the binding. onViewCreated attaches each menu row to a summary source and a change
 * handler; most of these receive this fragment, and three receive the shared loading text. It then
 * launches a flow collector tied to the view lifecycle and calls startCollecting. The remaining
 * overrides give MenuItemBinder the default focus row, the version source, the version text view
 * and the description binding, and findSelectedName turns a selected storage path into a readable
 * name.
 */
package com.quatetia.features.menu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import unnamed.AppConfiguration
import com.quatetia.common.ConfigurationState
import com.quatetia.common.PvrManager
import unnamed.MenuItemBinder
import unnamed.MenuItemDetail
import unnamed.PvrOptionsCallback
import unnamed.PvrOptionsCollectJob
import unnamed.PvrOptionsCoroutine
import unnamed.PvrOptionsFlowCollector
import unnamed.PvrOptionsSettingsLoader
import unnamed.PvrOptionsToggleContinuation
import com.quatetia.common.StorageDirectory
import unnamed.StorageInfo
import com.quatetia.common.getStorageInfos
import unnamed.Injector
import com.quatetia.databinding.PvrOptionsBinding
import com.quatetia.features.menu.ui.views.MenuItemText
import com.quatetia.features.menu.ui.views.MenuItemWithSummary
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class FragmentPvrOptions : MenuItemBinder() {

    @Inject
    lateinit var pvrManager: PvrManager

    @Inject
    lateinit var settingsRepository: ConfigurationState

    @Inject
    lateinit var appConfiguration: AppConfiguration

    lateinit var binding: PvrOptionsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection comes first so the injected fields are set before the view and its row
        // handlers exist.
        Injector.inject(this)
        binding = PvrOptionsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once and passed to the summary loaders of three rows: recording storage, extra
        // recording time and auto shut-off.
        val loadingMessage = getString(R.string.menu_msg_loading)

        bindSummaryItem(
            binding.menuRecordingStorageLocation,
            summaryMethod = LoadingMessageCoroutine(loadingMessage),
            onChanged = RecordingStorageHandler(this)
        )

        bindSummaryItem(
            binding.menuPvrExtraRecordingTime,
            summaryMethod = ConstantStringSuspendLambda(loadingMessage),
            onChanged = ExtraRecordingTimeHandler(this)
        )

        // Unlike the other summary rows, this one takes summaryRes, with PvrStyleLabelLoader as
        // the source.
        bindSummaryItem(
            binding.menuPvrListStyle,
            summaryRes = PvrStyleLabelLoader(this),
            onChanged = ListStyleSelector(this)
        )

        bindSummaryItem(
            binding.menuPvrAutoShutOff,
            summaryMethod = AutoShutOffSummaryLoader(loadingMessage),
            onChanged = AutoShutOffHandler(this)
        )

        // Both timeshift toggles are bound with isCategoryActive fixed to true, so their active
        // state comes only from the loader passed as isActive.
        bindOptionalTextItem(
            textItem = binding.menuTimeshiftEnabled,
            isCategoryActive = true,
            isActive = PvrOptionsSettingsLoader(this),
            onClick = PvrOptionsCoroutine(this)
        )

        bindOptionalTextItem(
            textItem = binding.menuTimeshiftAlwaysEnabled,
            isCategoryActive = true,
            isActive = TimeshiftEnabledLoader(this),
            onClick = PvrOptionsToggleContinuation(this)
        )

        bindSummaryItem(
            binding.menuTimeshiftCacheStorage,
            summaryMethod = PvrOptionsLoader(this),
            onChanged = CacheStorageHandler(this)
        )

        bindSummaryItem(
            binding.menuTimeshiftCacheSize,
            summaryMethod = CacheSizeLoader(this),
            onChanged = CacheSizeHandler(this)
        )

        bindSummaryItem(
            binding.menuDownloadStorage,
            summaryMethod = PvrOptionsCollectJob(this),
            onChanged = PvrOptionsCallback(this)
        )

        // Because it is launched in the view lifecycle scope, the collector is cancelled when the
        // view is destroyed, and a new view launches a new one.
        viewLifecycleOwner.lifecycleScope.launch(block = PvrOptionsFlowCollector(this))

        startCollecting()
    }

    override fun getDefaultFocusView(): View {
        return binding.menuRecordingStorageLocation
    }

    override fun getVersionInfo(): AppConfiguration {
        return appConfiguration
    }

    override fun showAppVersion(version: String) {
        binding.appVersion.text = version
    }

    override fun onDetailChanged(detail: MenuItemDetail?) {
        binding.description = detail
    }

    /**
     * Finds the description of the first storage that passes the filter and has the selected mount point
     */
    fun findSelectedName(selectedStorage: StorageDirectory, filter: (StorageInfo) -> Boolean): String {
        // Storages are queried afresh on each call. For example, with selectedStorage.path
        // "/mnt/usb", an info whose mountPoint is "/mnt/usb" and which passes the filter yields
        // its description; with no such info the result is "N/A".
        return getStorageInfos(requireContext())
            .firstOrNull { filter(it) && it.mountPoint == selectedStorage.path }
            ?.description ?: "N/A"
    }
}
