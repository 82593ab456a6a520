/*
 * Screen for adding a STREAMING_LINES playlist. onCreate inflates the layout, sets the title, and
 * wires the name field and the submit and connect buttons. It also registers three option pickers:
 * each toggle reads the current Playlist, opens its picker with labels and the present index, and
 * the result writes back into that same Playlist. onStart binds that Playlist to the layout.
 * fetchPortals saves the line with saveStreamingLine on the IO dispatcher.
 */
package com.quatetia.core.activities.settings.strlines

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AddStreamingLineBinding
import unnamed.EpgSource
import unnamed.SwitchKeyListener
import unnamed.CoroutineUtils
import unnamed.EpgSettings
import unnamed.GetContentContract
import unnamed.Page
import unnamed.Playlist
import unnamed.PortalBaseActivity
import unnamed.StreamFormat
import unnamed.ItemOptionArgs
import unnamed.AddStreamingLineBindingImpl
import unnamed.ResourceKey
import androidx.activity.result.ActivityResultLauncher
import unnamed.saveStreamingLine

class AddStreamingLineActivity : PortalBaseActivity() {

    lateinit var binding: AddStreamingLineBinding

    private val supportedApiTypes = setOf(
        ResourceKey.STREAMING_LINES
    )

    companion object {

        const val defaultValue = 0
    }

    /**
     * These launchers are stored with a star projection, so each click handler casts one to take
     * ItemOptionArgs before launching it.
     */
    lateinit var primaryResultLauncher: ActivityResultLauncher<*>

    lateinit var secondaryResultLauncher: ActivityResultLauncher<*>

    lateinit var tertiaryResultLauncher: ActivityResultLauncher<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the injected members are set before the base class's
        // onCreate runs.
        unnamed.Injector.inject(this)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_add_streaming_line
        )

        binding.page = Page(
            getString(
                R.string.connection_line_btn_add_streaming_line
            )
        )

        // onFieldFocusLost runs only when focus leaves the name field.
        binding.nameInput.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> if (!hasFocus) onFieldFocusLost(view) }
        binding.nameInput.setOnKeyListener(SwitchKeyListener(this, 0))

        bindButtonListeners(
            binding.submitButton,
            binding.connectButton
        )

        // Three option pickers share one contract: stream format (0), EPG source (1), login type (2).
        // All are registered in onCreate, before the activity starts; a pick sets the line's value through its
        // setter, which tells the binding (Kotlin would write the public field directly).
        primaryResultLauncher = registerForActivityResult(GetContentContract()) { index ->
            if (index != null) (getPortalModel() as Playlist).setStreamFormat(StreamFormat.values()[index])
        }

        // The index is read as an EpgSource ordinal, so the two labels passed at launch must stay
        // in the enum's declaration order.
        secondaryResultLauncher = registerForActivityResult(GetContentContract()) { index ->
            if (index != null) (getPortalModel() as Playlist).setEpgSource(EpgSource.values()[index])
        }

        // Index 1 sets fast login and any other index clears it, matching the order of the two
        // labels passed at launch.
        tertiaryResultLauncher = registerForActivityResult(GetContentContract()) { index ->
            if (index != null) (getPortalModel() as Playlist).setFastLogin(index == 1)
        }

        // Each toggle opens its picker with the line's present value selected.
        binding.timeshiftToggle.setOnClickListener {
            // Throws ClassCastException unless the current model is a Playlist.
            val line = getPortalModel() as Playlist
            @Suppress("UNCHECKED_CAST")
            (primaryResultLauncher as ActivityResultLauncher<ItemOptionArgs>).launch(ItemOptionArgs(
                StreamFormat.values().map { getString(AddStreamingLineBindingImpl.streamFormatLabel(it)) },
                line.streamFormat.ordinal, R.string.connection_line_stream_format))
        }

        binding.parentalToggle.setOnClickListener {
            val line = getPortalModel() as Playlist
            @Suppress("UNCHECKED_CAST")
            (secondaryResultLauncher as ActivityResultLauncher<ItemOptionArgs>).launch(ItemOptionArgs(
                listOf(getString(R.string.epg_source_server), getString(R.string.epg_source_xml)),
                line.epgSource.ordinal, R.string.connection_line_epg_source))
        }

        binding.catchupToggle.setOnClickListener {
            val line = getPortalModel() as Playlist
            @Suppress("UNCHECKED_CAST")
            (tertiaryResultLauncher as ActivityResultLauncher<ItemOptionArgs>).launch(ItemOptionArgs(
                listOf(getString(R.string.edit_server_login_type_option_default), getString(R.string.edit_server_login_type_option_fast)),
                if (line.fastLogin) 1 else 0, R.string.connection_line_login_type))
        }
    }

    /**
     * Moves saveStreamingLine off the caller's thread and returns its result to the suspended
     * caller.
     */
    override suspend fun fetchPortals(): Any? = withContext(Dispatchers.IO) {

        saveStreamingLine()
    }

    override fun loadData() {
        binding.device = getDevice()
    }

    /**
     * Returns the API types this screen can create connections for.
     */
    override fun getPortalIds() = supportedApiTypes

    override fun getDefaultPortalNameResId() = R.string.connection_line_add_streaming_line_default_name

    override fun onStart() {
        super.onStart()
        // Throws ClassCastException unless the current model is a Playlist.
        binding.currentLine = getPortalModel() as Playlist
    }

    /**
     * Creates a Playlist from the given settings, or a default one when they are null.
     */
    override fun createPortalModel(currentLine: EpgSettings?) =
        if (currentLine != null ) {
    	    // A missing login or password throws IllegalStateException. A null stream format falls back to
    	    // StreamFormat.NONE.
    	    Playlist(currentLine.id, currentLine.name.orEmpty(), currentLine.url.orEmpty(), currentLine.login ?: error("Login not set"), currentLine.password ?: error("Password not set"), currentLine.locked, currentLine.fastLoadingEnabled,
            currentLine.streamFormat ?: StreamFormat.NONE, currentLine.epgSource ?: EpgSource.XML_EPG)
    	} else {
            // Default line: no id, the portal title, a URL with only the scheme filled in, empty
            // login and password, unlocked, fast loading off, and no stream format.
            Playlist(null, getPortalTitle(), "http://", "", "",
	    	false,
	    	false, StreamFormat.NONE, when (ResourceKey.STREAMING_LINES) {
        		// The subject is the constant STREAMING_LINES, so this branch always matches and
        		// the default EPG source is XML_EPG.
        		ResourceKey.M3U8, ResourceKey.STREAMING_LINES -> EpgSource.XML_EPG
	    		else -> EpgSource.SERVER_EPG
	    	})
        }

    /**
     * Always reports STREAMING_LINES.
     */
    override fun createViewModel() =
        ResourceKey.STREAMING_LINES
}
