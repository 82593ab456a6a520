/*
 * Shows an offline notice and keeps it in step with connectivity while the fragment is started.
 * onStart registers a callback through registerNetworkCallback, bound to the view's lifecycle
 * scope, and onStop unregisters it through ConnectivityManager. The nullable networkCallback is
 * the shared state that enforces strict start and stop pairing: registering twice without a stop
 * throws, and stopping with nothing registered throws.
 */
package com.quatetia.core.ui.fragments

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import unnamed.BaseFragment
import unnamed.CallbackHandler
import unnamed.FragmentNoInternetBinding
import unnamed.Log2
import unnamed.NetworkCallbackHolder
import unnamed.NetworkStatus
import unnamed.NoInternetVisibilityJob
import unnamed.registerNetworkCallback

internal class FragmentNoInternetConnection : BaseFragment() {

    // region Properties
    /* Binding */
    lateinit var binding: FragmentNoInternetBinding

    /* Network */
    private var networkCallback: NetworkCallbackHolder? = null
    // endregion

    // region Lifecycle callbacks
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNoInternetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        /* Registering network callback */
        Log2.d()

        if (networkCallback != null)
            throw IllegalStateException("Trying to register non-null callback")

        // The callback is bound to the view's lifecycle scope and only toggles the offline
        // message, through NoInternetVisibilityJob.
        networkCallback = registerNetworkCallback(viewLifecycleOwner.lifecycleScope, requireContext()) { isConnected ->
            NoInternetVisibilityJob(this).update(if (isConnected) NetworkStatus.Available else NetworkStatus.NotAvailable)
        }
    }

    override fun onStop() {
        Log2.d()

        // requireNetworkCallback throws if onStart never registered, so a stop without a matching
        // start fails here.
        val handler = requireNetworkCallback().callback
        val manager = requireContext().applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        /* The callback may already be unregistered by the system */
        try {
            manager.unregisterNetworkCallback(handler)
        } catch (e: IllegalArgumentException) {
            Log2.d()
        }
        // Cleared even when unregistering failed, so the next onStart can register again instead
        // of throwing.
        networkCallback = null

        super.onStop()
    }
    // endregion

    // region Methods
    private fun requireNetworkCallback(): CallbackHandler {
        // Wraps the stored holder in a new CallbackHandler on each call, exposing the callback
        // object that ConnectivityManager expects.
        return networkCallback?.let { CallbackHandler(it) }
            ?: throw IllegalStateException("Network callback not registered")
    }
    // endregion
}
