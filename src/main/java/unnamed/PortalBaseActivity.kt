package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import java.net.NetworkInterface
import java.security.MessageDigest
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Base of the screens that add or edit one connection (portal, streaming line, M3U playlist). The
 * connection edited comes as the "args" extra ([ConnectionLineArgs]); without it a new one is made.
 * Save stores it ([fetchPortals]) and stays; connect stores it and returns its id to the caller.
 */
abstract class PortalBaseActivity : BaseActivity() {

    lateinit var portalRepository: PortalRepository

    /** Set once the connection has been stored. */
    var saved = false

    /** The stored connection's id, null for a new one. */
    var portalId: Long? = null

    private var portalModel: PlaylistSource? = null
    private var networkMac: String? = null

    /** Stores the connection from the form and returns its id. */
    abstract suspend fun fetchPortals(): Any?

    /** Shows the device in the form, once its binding exists. */
    abstract fun loadData()

    /** The connection types this screen makes; new ones are named after how many of them exist. */
    abstract fun getPortalIds(): Set<ResourceKey>

    /** The default name of a new connection, a format taking its number. */
    abstract fun getDefaultPortalNameResId(): Int

    abstract fun createPortalModel(currentLine: EpgSettings?): PlaylistSource

    /** The connection type a new connection of this screen is stored with. */
    abstract fun createViewModel(): ResourceKey

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        portalId = (intent.getParcelableExtra<Parcelable>("args") as? ConnectionLineArgs)?.id?.takeIf { it > 0L }
        runBlocking { createPortalModel() }
    }

    override fun onStart() {
        super.onStart()
        loadData()
    }

    /** Loads the stored connection (or none) and makes the form's model from it (the first commit's refreshData, on IO). */
    suspend fun createPortalModel(): PlaylistSource {
        refreshData()
        return getPortalModel()
    }

    /** refreshData's IO step (the first commit passes the form in): reads the device's MAC and the stored connection, and makes the form's model. */
    fun refreshAll(activity: PortalBaseActivity) {
        activity.networkMac = activity.readNetworkMac()
        val id = activity.portalId
        activity.portalModel = activity.createPortalModel(if (id == null) null else activity.portalRepository.get(id))
    }

    fun getPortalModel(): PlaylistSource = checkNotNull(portalModel) { "Portal model not created" }

    fun getDevice(): Device = Device(networkMac)

    /** The name of a new connection: the default name with the number the next one of its types gets. */
    fun getPortalTitle(): String =
        getString(getDefaultPortalNameResId(), portalRepository.countByApiTypes(getPortalIds()) + 1)

    /** The MAC a new portal signs in with: the default prefix and the last three bytes of the device's MAC. */
    suspend fun getNetworkMacAddress(): String = withContext(Dispatchers.IO) {
        val prefix = getString(R.string.default_mac_prefix)
        val device = networkMac ?: readNetworkMac()
        (prefix + device.substring(device.length - 8)).uppercase(Locale.ROOT)
    }

    /** The hardware MAC of eth0 or wlan0; where the system hides it, one made from the device's ANDROID_ID. */
    private fun readNetworkMac(): String {
        val hardware = try {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .filter { it.name == "eth0" || it.name == "wlan0" }
                .mapNotNull { it.hardwareAddress?.takeIf { bytes -> bytes.size == 6 } }
                .map { bytes -> bytes.joinToString(":") { "%02x".format(it) } }
                .firstOrNull { it != "02:00:00:00:00:00" }
        } catch (e: Exception) {
            null
        }
        if (hardware != null) {
            return hardware
        }
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: packageName
        val digest = MessageDigest.getInstance("SHA-1").digest(androidId.toByteArray())
        return digest.take(6).joinToString(":") { "%02x".format(it) }
    }

    /** Save stores the connection and stays on the screen; connect stores it and returns its id. */
    fun bindButtonListeners(save: View, connect: View) {
        save.setOnClickListener { lifecycleScope.launch { save() } }
        connect.setOnClickListener {
            lifecycleScope.launch {
                val id = save()
                if (id != null) {
                    returnIdResult(id)
                }
            }
        }
    }

    private suspend fun save(): Long? = try {
        fetchPortals() as Long
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("Cannot save the connection: %s", e.message)
        Toast.makeText(this, getString(R.string.connection_line_msg_not_saved, e.message), Toast.LENGTH_LONG).show()
        null
    }

    /** A form field that loses focus keeps its text without surrounding blanks. */
    fun onFieldFocusLost(view: View) {
        val field = view as? TextView ?: return
        val text = field.text?.toString() ?: return
        if (text != text.trim()) {
            field.text = text.trim()
        }
    }

    companion object {
        /** The remote's up and down keys, which leave a form field (SwitchKeyListener). */
        @JvmField
        val navigationKeyCodes = intArrayOf(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN)

        /** Up or down in a form field moves the focus to the view above or below it (a guess: the body is in no file). */
        @JvmStatic
        fun handleKey(activity: PortalBaseActivity, view: View, event: KeyEvent): Boolean {
            if (event.action != KeyEvent.ACTION_DOWN || event.keyCode !in navigationKeyCodes) return false
            val next = view.focusSearch(if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP) View.FOCUS_UP else View.FOCUS_DOWN)
            return next?.requestFocus() ?: false
        }

        @JvmStatic
        fun getTextOrEmpty(view: TextView): String = view.text?.toString()?.trim() ?: ""
    }
}
