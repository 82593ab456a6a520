/*
 * Screen for adding a Stalker, Xtream Codes or stub portal connection, built on the hooks of
 * PortalBaseActivity. onCreate inflates the layout, sets the title and a Credentials(false)
 * binding, and wires the URL field and the save and connect buttons. onStart binds the line
 * returned by getPortalModel. fetchPortals saves the portal with saveAddPortal on the IO
 * dispatcher.
 */
package com.quatetia.core.activities.settings.portals

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.ActivityAddPortalConnectionBinding
import unnamed.Credentials
import unnamed.SwitchKeyListener
import unnamed.EpgSettings
import unnamed.Page
import unnamed.PortalBaseActivity
import unnamed.PortalModel
import unnamed.ResourceKey
import unnamed.saveAddPortal

class AddPortalConnectionActivity : PortalBaseActivity() {

    lateinit var binding: ActivityAddPortalConnectionBinding

    private val supportedApiTypes =
        setOf(
            ResourceKey.STALKER,
            ResourceKey.XTREAM_CODES,
            ResourceKey.STUB
        )

    companion object {

        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the injected members are set before the base class's
        // onCreate runs.
        unnamed.Injector.inject(this)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_add_portal_connection
        )

        binding.page = Page(
            getString(R.string.connection_line_btn_add_server)
        )

        binding.credentials = Credentials(false)

        // onFieldFocusLost runs only when focus leaves the URL field, not when it arrives.
        binding.portalUrl.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> if (!hasFocus) onFieldFocusLost(view) }
        binding.portalUrl.setOnKeyListener(SwitchKeyListener(this, 0))

        bindButtonListeners(
            binding.btnSave,
            binding.btnConnect
        )
    }

    /**
     * Moves saveAddPortal off the caller's thread and returns its result to the suspended caller.
     */
    override suspend fun fetchPortals(): Any? = withContext(Dispatchers.IO) {

        saveAddPortal()
    }

    override fun loadData() {
        binding.device = getDevice()
    }

    /**
     * Returns the API types this screen can create connections for.
     */
    override fun getPortalIds() = supportedApiTypes

    override fun getDefaultPortalNameResId() = R.string.connection_line_add_portal_default_name

    override fun onStart() {
        super.onStart()
        // Throws ClassCastException unless the current model is a PortalModel.
        binding.currentLine = getPortalModel() as PortalModel
    }

    /**
     * Creates a PortalModel from the given settings, or a default one when they are null.
     */
    override fun createPortalModel(currentLine: EpgSettings?) =
        if (currentLine != null) {
            // Throws IllegalArgumentException when the MAC is null; the other fields are passed through
            // unchanged and may be null.
            PortalModel(
                currentLine.id,
                currentLine.name.orEmpty(),
                currentLine.url.orEmpty(),
                currentLine.login,
                currentLine.password,
                requireNotNull(currentLine.mac),
                currentLine.locked
            )
        } else {
            // Default line: no id, the portal title, a URL with only the scheme filled in, no
            // login or password, the device MAC, and unlocked. runBlocking blocks the calling
            // thread until the MAC lookup returns.
            PortalModel(
                null,
                getPortalTitle(),
                "http://",
                null,
                null,
                runBlocking { getNetworkMacAddress() },
                false
            )
        }

    /**
     * Always reports STUB, whatever the line's API type is.
     */
    override fun createViewModel(): ResourceKey {

        return ResourceKey.STUB
    }
}
