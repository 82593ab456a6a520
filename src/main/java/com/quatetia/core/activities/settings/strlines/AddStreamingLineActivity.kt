package com.quatetia.core.activities.settings.strlines

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AddStreamingLineBinding
import unnamed.ClickRouter
import unnamed.EpgSource
import unnamed.CoroutineUtils
import unnamed.EpgSettings
import unnamed.FocusChangeRouter
import unnamed.GetContentContract
import unnamed.Page
import unnamed.Playlist
import unnamed.PortalBaseActivity
import unnamed.RequestType
import unnamed.ResourceKey
import unnamed.ResultCallback
import androidx.activity.result.ActivityResultLauncher
import unnamed.SaveStreamingLineCoroutine

class AddStreamingLineActivity : PortalBaseActivity() {

    lateinit var binding: AddStreamingLineBinding

    private val supportedApiTypes = setOf(
        ResourceKey.STREAMING_LINES
    )

    companion object {

        const val defaultValue = 0
    }

    lateinit var primaryResultLauncher: ActivityResultLauncher<*>

    lateinit var secondaryResultLauncher: ActivityResultLauncher<*>

    lateinit var tertiaryResultLauncher: ActivityResultLauncher<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so its setup is in place before the base class's onCreate
        // runs.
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

        binding.nameInput.onFocusChangeListener = FocusChangeRouter(this, 4)

        bindButtonListeners(
            binding.btnSave,
            binding.btnConnect
        )

        // Three content pickers share one contract. The index passed to ResultCallback (0, 1, 2)
        // tells them apart. All are registered in onCreate, before the activity starts.
        primaryResultLauncher = registerForActivityResult(
            GetContentContract(),
            ResultCallback(this, 0)
        )

        secondaryResultLauncher = registerForActivityResult(
            GetContentContract(),
            ResultCallback(this, 1)
        )

        tertiaryResultLauncher = registerForActivityResult(
            GetContentContract(),
            ResultCallback(this, 2)
        )

        // The three toggles share one listener type and are told apart by index 0, 1 and 2.
        binding.timeshiftToggle.setOnClickListener(
            ClickRouter(this, 0)
        )

        binding.parentalToggle.setOnClickListener(
            ClickRouter(this, 1)
        )

        binding.catchupToggle.setOnClickListener(
            ClickRouter(this, 2)
        )
    }

    override suspend fun fetchPortals(): Any? = withContext(Dispatchers.IO) {

        SaveStreamingLineCoroutine(this@AddStreamingLineActivity).invoke()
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
        // The cast throws ClassCastException if the base class returns something other than a
        // Playlist.
        binding.currentLine = getPortalModel() as Playlist
    }

    /**
     * Creates a Playlist from the given settings, or a default one when they are null.
     */
    override fun createPortalModel(currentLine: EpgSettings?) =
        if (currentLine != null ) {
    	    // A missing login or password throws IllegalStateException. A null e0 falls back to
    	    // RequestType.NONE.
    	    Playlist(currentLine.a, currentLine.d, currentLine.e, currentLine.H ?: error("Login not set"), currentLine.L ?: error("Password not set"), currentLine.R, currentLine.i0,
            currentLine.e0 ?: RequestType.NONE, currentLine.h0)
    	} else {
            // A new line starts with empty credentials and auto-discovery off. Because the when
            // subject is STREAMING_LINES, epgSource is XML_EPG.
            Playlist(name = getPortalTitle(), url = "http://", login = "", password = "",
	    	autoDiscovery = false,
	    	activeEpgHelper = false, epgHelper = RequestType.NONE, epgSource = when (ResourceKey.STREAMING_LINES) {
        		ResourceKey.M3U8, ResourceKey.STREAMING_LINES -> EpgSource.XML_EPG
	    		else -> EpgSource.SERVER_EPG
	    	})
        }

    override fun createViewModel() =
        ResourceKey.STREAMING_LINES
}
