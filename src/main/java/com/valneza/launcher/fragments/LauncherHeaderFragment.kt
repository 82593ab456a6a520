package com.valneza.launcher.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment
import unnamed.CallbackBridge
import unnamed.ClickListener
import unnamed.Collections2
import unnamed.CoroutineUtils
import unnamed.Dispatchers
import unnamed.FocusChangeRouter
import unnamed.FocusRestoreCollector
import unnamed.HeaderModel
import unnamed.HeaderNotificationCollector
import unnamed.HeaderResultCallback
import unnamed.Injector
import unnamed.LauncherHeaderBinding
import unnamed.LauncherHeaderLifecycleCollector
import unnamed.NotificationSettings
import androidx.activity.result.ActivityResultLauncher
import unnamed.ValueMapImpl

class LauncherHeaderFragment : BaseFragment() {
    lateinit var binding: LauncherHeaderBinding
    lateinit var model: HeaderModel
    lateinit var notificationManager: NotificationSettings
    lateinit var resultLauncher: ActivityResultLauncher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before notificationState below, which reads the injected notificationManager.
        Injector.inject(this)
        binding = LauncherHeaderBinding.inflate(inflater, container, false)
        model = HeaderModel()
        binding.model = model
        resultLauncher = registerForActivityResult(CallbackBridge(this, 0), HeaderResultCallback())
        binding.button.setOnClickListener(ClickListener(this, 1))
        val notifications = ValueMapImpl.notificationState(this, notificationManager)
        // Both collectors use the view lifecycle, so they are cancelled with this view and started
        // again on the next onCreateView.
        val scope = Collections2.lifecycleScope(viewLifecycleOwner)
        CoroutineUtils.launch(scope, Dispatchers.IO, null, HeaderNotificationCollector(this, notifications, null), 2)
        CoroutineUtils.launch(scope, null, null, LauncherHeaderLifecycleCollector(this, notifications, null), 3)
        return binding.root
    }

    override fun onResume() {
        // Set directly because super is not called; the fragment manager throws
        // SuperNotCalledException if this stays false.
        called = true
        // Without a focused view, focus is restored asynchronously
        if (requireActivity().currentFocus == null) {
            CoroutineUtils.launch(Collections2.lifecycleScope(this), Dispatchers.IO, null, FocusRestoreCollector(this, null), 2)
        } else {
            // The focus listener is attached only while resumed and removed in onPause, so it
            // never routes events for a paused fragment.
            binding.button.setOnFocusChangeListener(FocusChangeRouter(this, 0))
        }
    }

    override fun onPause() {
        called = true
        binding.button.onFocusChangeListener = null
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
