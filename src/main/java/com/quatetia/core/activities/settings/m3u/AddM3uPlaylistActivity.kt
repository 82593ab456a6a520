/*
 * Adds or edits an M3U playlist connection line on top of PortalBaseActivity. It supplies the base
 * with its single resource key and its default name. It also builds the model, either from
 * EpgSettings or from defaults, and runs the save on the IO dispatcher. onCreate binds the layout
 * and title, a file picker whose chosen path feeds CallbackBridge, the fast-login toggle and a
 * permission request. onStart rebinds currentLine each time the screen becomes visible.
 * currentLine casts the base's portal model, which createPortalModel always builds as an
 * M3uPlaylist.
 */
package com.quatetia.core.activities.settings.m3u

import android.os.Bundle
import com.softbox.iptv.R
import unnamed.EpgSettings
import unnamed.ActivityAddM3uPlaylistBinding
import unnamed.AddM3uPlaylistSave
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.M3uPlaylist
import unnamed.Page
import unnamed.PlaylistSource
import unnamed.ResourceKey
import unnamed.PortalDefaults
import unnamed.PortalBaseActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import unnamed.CallbackBridge
import unnamed.SelectM3uResult

class AddM3uPlaylistActivity : PortalBaseActivity() {

    lateinit var binding: ActivityAddM3uPlaylistBinding

    /** Clears a stored playlist's content when its URL changes (the save's `portalUtils`). */
    lateinit var portalUtils: PortalDefaults

    /**
     * The permission result is written to currentLine.confirmed: true when granted, false when
     * refused.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    lateinit var pickerLauncher: ActivityResultLauncher<Intent>

    /**
     * The set holds only M3U8.
     */
    override fun getPortalIds(): Set<ResourceKey> = setOf(ResourceKey.M3U8)

    override fun getDefaultPortalNameResId() = R.string.connection_line_add_m3u_default_name

    /**
     * The cast throws ClassCastException if the base holds a model not built by createPortalModel.
     */
    val currentLine: M3uPlaylist
        get() = getPortalModel() as M3uPlaylist

    override fun createViewModel() = ResourceKey.M3U8

    /**
     * AddM3uPlaylistSave(this) is the block run on Dispatchers.IO.
     */
    override suspend fun fetchPortals() = withContext(
      Dispatchers.IO,
      AddM3uPlaylistSave(this)
    )

    override fun createPortalModel(
      arguments: EpgSettings?
    ): PlaylistSource {
        return arguments?.let {
            M3uPlaylist(
                it.id,
                it.name.orEmpty(),
                it.url.orEmpty(),
                it.locked,
                it.xmlEpgUrl ?: "",
                it.fastLoadingEnabled
            )
        } ?: M3uPlaylist(
            null,
            getPortalTitle(),
            "http://",
            false,
            "",
            false
        )
    }

    override fun loadData() {
        // The binding's device comes from the base class's getDevice().
        binding.device = getDevice()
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

        // Select file: the file list answers the chosen file's path; it becomes the URL and its name the name.
        binding.tertiaryButton.setOnClickListener { pickerLauncher.launch(Intent().setClassName(this, "com.quatetia.core.activities.settings.m3u.select.SelectM3uFileActivity")) }
        // The click listener above reads pickerLauncher only when clicked, so registering it
        // afterwards still works. Registration must happen in onCreate, before the activity
        // starts. A cancelled pick without a path passes null to the bridge.
        pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            CallbackBridge(this, 3).onActivityResult(result.data?.getStringExtra("path")?.let { SelectM3uResult(it) })
        }

        // The base wires the secondary and primary buttons.
        bindButtonListeners(binding.secondaryButton, binding.primaryButton)

        // The login type toggle switches between the default and the fast login.
        binding.featureToggle.setOnClickListener {
            // This flips the flag on the model itself, so a later save carries the chosen login
            // type.
            currentLine.fastLogin = !currentLine.fastLogin
            // Only the toggle's label follows: rebinding the whole line would overwrite what was typed in the inputs.
            binding.featureToggle.setValue(getString(if (currentLine.fastLogin) R.string.edit_server_login_type_option_fast else R.string.edit_server_login_type_option_default))
        }

        // This launcher is registered in onCreate for the same start-order reason as the picker.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> currentLine.confirmed = granted }
    }

    override fun onStart() {
        super.onStart()

        // Rebinding on each start refreshes the inputs from the model, including after returning
        // from the file picker.
        binding.currentLine = currentLine
    }
}
