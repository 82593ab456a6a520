package com.quatetia.core.activities.settings.m3u

import android.os.Bundle
import com.softbox.iptv.R
import unnamed.AccountRecord
import unnamed.ActivityAddM3uPlaylistBinding
import unnamed.AddM3uPlaylistSave
import androidx.databinding.DataBindingUtil
import unnamed.CallbackBridge
import unnamed.ClickHandler
import unnamed.CoroutineUtils
import unnamed.CoroutineDispatchers
import unnamed.M3uPlaylist
import unnamed.ObserverDispatcher
import unnamed.Page
import unnamed.PickerContract
import unnamed.PlaylistSource
import unnamed.PortalApi
import unnamed.PortalBaseActivity
import unnamed.RequestPermissionContract
import androidx.activity.result.ActivityResultLauncher

class AddM3uPlaylistActivity : PortalBaseActivity() {

    lateinit var binding: ActivityAddM3uPlaylistBinding

    lateinit var permissionLauncher: ActivityResultLauncher
    lateinit var pickerLauncher: ActivityResultLauncher

    /**
     * This screen handles only M3U8 portals.
     */
    override val portalIds: Set<PortalApi> = setOf(PortalApi.M3U8)

    override val defaultPortalNameResId = R.string.connection_line_add_m3u_default_name

    /**
     * The cast holds because createPortalModel always returns an M3uPlaylist.
     */
    private val currentLine: M3uPlaylist
        get() = portalModel as M3uPlaylist

    override fun createViewModel() = PortalApi.M3U8

    override suspend fun fetchPortals() = CoroutineUtils.withContext(
      CoroutineDispatchers.background,
      AddM3uPlaylistSave(this, null)
    )

    override fun createPortalModel(
      arguments: AccountRecord?
    ): PlaylistSource {
        return arguments?.let {
            M3uPlaylist(
                it.id,
                it.name,
                it.url,
                it.isFavorite,
                it.password ?: "",
                it.isHidden
            )
        } ?: M3uPlaylist(
            null,
            portalTitle,
            "http://",
            false,
            "",
            false
        )
    }

    override fun loadData() {
        // Shows the device's network MAC address in the layout.
        binding.device = networkMacAddress
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        unnamed.Injector.inject(this)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_m3u_playlist) as ActivityAddM3uPlaylistBinding

        binding.setPage(
            Page(
                arrayOf(getString(R.string.connection_line_btn_add_m3u))
            )
        )

        binding.tertiaryButton.setOnClickListener(ClickHandler(this, 0))
        pickerLauncher = registerForResult(CallbackBridge(this, 3), PickerContract())

        bindButtonListeners(binding.btnSave, binding.btnConnect)

        binding.featureToggle.setOnClickListener(ClickHandler(this, 1))

        permissionLauncher = registerForResult(ObserverDispatcher(this, 9), RequestPermissionContract())
    }

    override fun onStart() {
        super.onStart()

        // Rebound on every start, so changes to portalModel show when the screen comes back.
        binding.currentLine = currentLine
    }
}
