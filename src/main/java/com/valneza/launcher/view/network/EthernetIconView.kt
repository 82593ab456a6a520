/*
 * Shows an Ethernet icon that is activated, with its label visible, while an Ethernet network is
 * up and validated. On attach it registers a connectivity callback limited to Ethernet transport,
 * and it unregisters that callback on detach. The callback's events feed setActive, which posts
 * the change to the view's handler. No initial state is set here, so the icon keeps its layout
 * default until the first callback. Edit mode skips registration.
 */
package com.valneza.launcher.view.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkRequest
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.softbox.iptv.R
import unnamed.IconLabelBinding

class EthernetIconView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    @JvmField
    val binding: IconLabelBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_ethernet_icon, this, false)
        addView(view)

        // Look up the child views in layout order, failing on the first missing one
        val icon: ImageView? = ViewBindings.findChildViewById(view, R.id.icon)
        val label: TextView? = if (icon != null) ViewBindings.findChildViewById(view, R.id.label) else null
        if (icon == null || label == null) {
            val missingId = if (icon == null) R.id.icon else R.id.label
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        binding = IconLabelBinding(view as FrameLayout, icon, label)
    }

    private val connectivityManager = context.applicationContext
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // region Network state handling

    private val networkCallback = object : NetworkCallback() {

        // Marks the icon active as soon as a network appears; a later capabilities update turns it
        // off again if the network is not validated.
        override fun onAvailable(network: Network) {
            setActive(true)
        }

        override fun onCapabilitiesChanged(
            network: Network, capabilities: NetworkCapabilities
        ) {
            // For example, a cable link whose connectivity check has not passed lacks
            // NET_CAPABILITY_VALIDATED, so the icon shows inactive although the network is
            // available.
            setActive(capabilities.hasCapability(NET_CAPABILITY_VALIDATED))
        }

        override fun onLost(network: Network) {
            setActive(false)
        }
    }

    // endregion

    // Callbacks arrive off the main thread, so the view update is posted
    fun setActive(active: Boolean) {
        // handler is null while the view is not attached, and the update is then dropped without
        // error.
        handler?.post {
            binding.icon.isActivated = active
            binding.label.visibility = if (active) View.VISIBLE else View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode.not()) {
            val request = NetworkRequest.Builder()
                .addTransportType(TRANSPORT_ETHERNET)
                .build()

            connectivityManager.registerNetworkCallback(request, networkCallback)
        }
    }

    override fun onDetachedFromWindow() {
        if (isInEditMode.not()) {
            // Uses the same edit-mode check as the registration in onAttachedToWindow, so the two
            // calls stay paired.
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }

        super.onDetachedFromWindow()
    }

    companion object {
        const val defaultIndex = 0
    }
}
