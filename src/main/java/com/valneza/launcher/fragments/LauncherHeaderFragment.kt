/*
 * Builds the launcher header: a button bound to a notifications model, plus two coroutines on the
 * view lifecycle scope that both get the notification state built from the injected notification
 * manager. The first runs on Dispatchers.IO. When the button gains focus, the settings screen
 * opens through SettingsContract, and onSettingsResult focuses the view whose id comes back. The
 * focus listener is set directly in onResume only when some view already has focus, and onPause
 * removes it.
 */
package com.valneza.launcher.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment
import unnamed.ClickListener
import unnamed.CoroutineUtils
import kotlinx.coroutines.Dispatchers
import unnamed.FocusRestoreCollector
import unnamed.NotificationsModel
import unnamed.HeaderNotificationCollector
import com.softbox.iptv.R
import com.valneza.launcher.settings.SettingsContract
import unnamed.SettingsScreenRequest
import unnamed.Injector
import unnamed.LauncherHeaderBinding
import unnamed.LauncherHeaderLifecycleCollector
import unnamed.LauncherNotificationManager
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import unnamed.ValueMapImpl
import unnamed.CallbackBridge

class LauncherHeaderFragment : BaseFragment() {
    lateinit var binding: LauncherHeaderBinding
    lateinit var model: NotificationsModel
    lateinit var notificationManager: LauncherNotificationManager
    lateinit var settingsLauncher: ActivityResultLauncher<SettingsScreenRequest>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Injector.inject(this)
        binding = LauncherHeaderBinding.inflate(inflater, container, false)
        // A new model is made each time the view is created and set on the binding, so the layout
        // reads from this instance.
        model = NotificationsModel()
        binding.model = model
        // Registration happens in onCreateView, before the fragment is started, as the Activity
        // Result API requires.
        settingsLauncher = registerForActivityResult(SettingsContract(), CallbackBridge(this, 0)::onActivityResult)
        binding.button.setOnClickListener(ClickListener(this, 1))
        val notifications = ValueMapImpl.notificationState(this, notificationManager)
        val scope = viewLifecycleOwner.lifecycleScope
        CoroutineUtils.launch(scope, Dispatchers.IO, null, HeaderNotificationCollector(this, notifications, null), 2)
        CoroutineUtils.launch(scope, null, null, LauncherHeaderLifecycleCollector(this, notifications, null), 3)
        return binding.root
    }

    override fun onResume() {
        // The fragment manager throws SuperNotCalledException unless the base marks the call.
        super.onResume()
        // Without a focused view, focus is restored asynchronously
        if (requireActivity().currentFocus == null) {
            CoroutineUtils.launch(this.lifecycleScope, Dispatchers.IO, null, FocusRestoreCollector(this, null), 2)
        } else {
            attachFocusListener()
        }
    }

    /** Moving onto the button opens the launcher settings. */
    fun attachFocusListener() {
        binding.button.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The request carries the PVR button id.
                settingsLauncher.launch(SettingsScreenRequest(R.id.btn_pvr))
            }
        }
    }

    /** Back from the settings screen: its last view takes the focus. */
    fun onSettingsResult(output: SettingsContract.Output?) {
        if (output == null) {
            // A null output means the settings screen returned no result, so focus is left as it
            // is.
            unnamed.Log2.logger.log("Result not set")
        } else {
            // findViewById returns null for an id that is not in the activity's views, and the ?.
            // call then skips the focus request.
            requireActivity().findViewById<View>(output.viewId)?.requestFocus()
        }
    }

    override fun onPause() {
        super.onPause()
        // With the listener cleared, a focus change while paused cannot launch settings. onResume
        // sets it again only when a view has focus.
        binding.button.onFocusChangeListener = null
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
