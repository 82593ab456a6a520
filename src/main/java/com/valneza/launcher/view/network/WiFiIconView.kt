/*
 * Shows a Wi-Fi icon whose drawable reflects the signal level of the current connection, with the
 * label visible only above level 0. While the view is attached, a Wi-Fi transport network callback
 * triggers scanSignalLevel, which reads the level on an I/O thread and delivers it on the main
 * thread. All scans, and the reset on loss, go through one SerialDisposable, so each new request
 * disposes the one before it and only the latest can update the view. Detach unregisters the
 * callback and disposes pending work.
 */
package com.valneza.launcher.view.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewbinding.ViewBindings
import com.softbox.iptv.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.SwitchConsumer
import unnamed.TaggedDispatcher
import unnamed.WifiIconBinding

class WiFiIconView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Resolved on first use, which is the first signal read on the I/O thread rather than at
     * construction.
     */
    private val wifiManagerLazy = lazy {
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }
    val wifiManager get() = wifiManagerLazy.value

    val binding: WifiIconBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_wifi_icon, this, false)
        addView(view)

        // Look up the child views in layout order, failing on the first missing one
        val icon: ImageView? = ViewBindings.findChildViewById(view, R.id.icon)
        val label: TextView? = if (icon != null) ViewBindings.findChildViewById(view, R.id.label) else null
        val wifiVersion: TextView? = if (label != null) ViewBindings.findChildViewById(view, R.id.wifi_version) else null
        if (icon == null || label == null || wifiVersion == null) {
            val missingId = when {
                icon == null -> R.id.icon
                label == null -> R.id.label
                else -> R.id.wifi_version
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        binding = WifiIconBinding(view as FrameLayout, icon, label, wifiVersion)
    }

    private val connectivityManager = context.applicationContext
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Declared after the binding init block, so it runs once binding is set. Below API R the Wi-Fi
     * version text is hidden; otherwise its visibility stays as the layout sets it.
     */
    init {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            (binding.wifiVersion as TextView).visibility = View.GONE
        }
    }

    // region Signal level scanning

    private val scanDisposable = SerialDisposable()

    /**
     * calculateSignalLevel with 5 levels gives 0 to 4. With no connection info the result is 0,
     * which setLevel shows as the empty icon with the label hidden.
     */
    private fun getSignalLevel() = wifiManager.connectionInfo
        ?.let {
            WifiManager.calculateSignalLevel(
                it.rssi, 5
            )
        } ?: 0

    fun scanSignalLevel() {
        // Setting a new disposable disposes the previous scan, so repeated capability callbacks do
        // not pile up results.
        scanDisposable.set(
            Single
                .create(TaggedDispatcher(this, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SwitchConsumer(this, 3))
        )
    }

    // endregion

    // region Network state handling

    private val networkCallback = object : NetworkCallback() {

        override fun onAvailable(network: Network) {
            scanSignalLevel()
        }

        override fun onCapabilitiesChanged(
            network: Network, capabilities: NetworkCapabilities
        ) {
            scanSignalLevel()
        }

        override fun onLost(network: Network) {
            // Replaces any pending scan, so a scan started before the loss cannot overwrite the
            // reset. The reset is scheduled on the main thread because the callback runs off it.
            scanDisposable.set(AndroidSchedulers.mainThread().scheduleDirect { setLevel(0) })
        }
    }

    fun setLevel(level: Int) {
        (binding.icon as ImageView).setImageDrawable(
            AppCompatResources.getDrawable(
                context, when (level) {
                    // Any level outside 1 to 4, including 0 or a negative value, falls to the
                    // empty drawable.
                    1 -> R.drawable.ic_wireless_01
                    2 -> R.drawable.ic_wireless_02
                    3 -> R.drawable.ic_wireless_03
                    4 -> R.drawable.ic_wireless_04
                    else -> R.drawable.ic_wireless_00
                }
            )
        )

        (binding.label as TextView).visibility = if (level > 0) View.VISIBLE else View.GONE
    }

    // endregion

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isInEditMode) {
            val request = NetworkRequest.Builder()
                .addTransportType(TRANSPORT_WIFI)
                .build()

            connectivityManager.registerNetworkCallback(request, networkCallback)

            // Reads the level at once, so the icon is set on attach without waiting for a
            // callback.
            scanSignalLevel()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }

        // Sits outside the edit-mode check, so any scan or reset still pending is disposed in
        // every case.
        scanDisposable.set(null)

        super.onDetachedFromWindow()
    }

    companion object {
        const val defaultLevel = 0

        /** The signal level read off the main thread (TaggedDispatcher tag 1, the Single scanSignalLevel makes). */
        @JvmStatic
        fun subscribeState(view: WiFiIconView, emitter: SingleEmitter<Any>) {
            // Runs on the I/O scheduler chosen by subscribeOn, so the WifiManager read stays off
            // the main thread.
            emitter.onSuccess(view.getSignalLevel())
        }
    }
}
