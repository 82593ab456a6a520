/*
 * Shows the PVR side menu with five text items: recordings, scheduled, options, VOD downloads and
 * catch-up downloads. onCreateView injects dependencies and inflates the binding that every other
 * method writes to, so it must run first. onViewCreated binds each item to its click handler. It
 * then hands the portal's support for VOD and catch-up downloads to the layout as its model and
 * calls startCollecting. onDetailChanged writes each MenuItemDetail it receives, including null,
 * into the layout's description variable.
 */
package com.quatetia.features.menu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import unnamed.AppConfiguration
import unnamed.ApplicationSettings
import unnamed.BooleanPair
import unnamed.CatchupDownloadsClick
import unnamed.DeviceFeature
import unnamed.FragmentSideMenuPvrBinding
import unnamed.MenuItemBinder
import unnamed.MenuItemDetail
import unnamed.OptionsClick
import unnamed.PortalFeatureUtils
import unnamed.RecordingsClick
import unnamed.ScheduledClick
import unnamed.VodDownloadsClick
import unnamed.Injector
import unnamed.FragmentSideMenuPvrBindingImpl
import com.softbox.iptv.R

class FragmentPvr : MenuItemBinder() {
    override fun getVersionInfo(): AppConfiguration = appConfiguration

    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    lateinit var settingsRepository: ApplicationSettings

    @Inject
    lateinit var portalFeatureUtils: PortalFeatureUtils

    lateinit var binding: FragmentSideMenuPvrBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        Injector.inject(this)
        // Bound from the inflated view: the menu's binding mapper (features.menu.ui.DataBinderMapperImpl) is not in the build.
        binding = FragmentSideMenuPvrBindingImpl(null, inflater.inflate(R.layout.fragment_side_menu_pvr, container, false))
        return binding.root
    }

    override fun getDefaultFocusView(): View = binding.recordings

    override fun showAppVersion(versionName: String) {
        binding.titleText.text = versionName
    }

    override fun onDetailChanged(detail: MenuItemDetail?) {
        binding.description = detail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTextItem(binding.recordings, RecordingsClick(this))
        bindTextItem(binding.scheduled, ScheduledClick(this))
        bindTextItem(binding.options, OptionsClick(this))
        bindTextItem(binding.vodDownloads, VodDownloadsClick(this))
        bindTextItem(binding.catchupDownloads, CatchupDownloadsClick(this))
        val vodDownloadSupported = portalFeatureUtils.isSupported(DeviceFeature.FEATURE_VOD_DOWNLOAD)
        val catchupDownloadSupported = portalFeatureUtils.isSupported(DeviceFeature.FEATURE_CATCHUP_DOWNLOAD)
        // Order matters here: the first value is VOD download support and the second is catch-up
        // download support.
        binding.model = BooleanPair(vodDownloadSupported, catchupDownloadSupported)
        // Called last, once every item and the model are bound.
        startCollecting()
    }
}
