/*
 * Shows a full-screen dialog for changing or cancelling a PVR task, built from the
 * ChangeOrCancelArgs parcelable that the starting intent must carry under "args". Creation runs in
 * a fixed order: inject dependencies, apply the theme, then inflate the layout. After that it
 * reads the arguments, attaches click handlers to the confirm and cancel buttons, and starts
 * loadChangeOrCancel on an IO coroutine. The SerialDisposable is released in onDestroy.
 */
package com.quatetia.core.pvr.activities.dialogs

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import io.reactivex.rxjava3.disposables.SerialDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityChangeOrCancelDialogBinding
import unnamed.BaseActivity
import unnamed.ClickRouter
import androidx.databinding.DataBindingUtil
import unnamed.ChangeOrCancelArgs
import unnamed.loadChangeOrCancel
import unnamed.ClickListener
import unnamed.PvrManagerImpl
import unnamed.TaskEvent
import unnamed.PlaybackSettings
import unnamed.PvrManager
import unnamed.PvrTask
import unnamed.ThemeManagerImpl
import unnamed.Injector

class ChangeOrCancelDialogActivity : BaseActivity() {

    @Inject
    lateinit var pvrManager: PvrManager

    @Inject
    lateinit var themeManager: PlaybackSettings

    private val subscription = SerialDisposable()

    /** The task the dialog shows, set once loaded (confirm cancels nothing before). */
    lateinit var task: PvrTask

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come first because themeManager is read on the next line; setTheme must
        // precede super.onCreate and setContentView so the inflated views pick up the theme.
        Injector.inject(this)
        // The cast throws ClassCastException if the injected PlaybackSettings is any other
        // implementation.
        setTheme((themeManager as ThemeManagerImpl).themeResId())
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView(this, R.layout.activity_change_or_cancel_dialog) as ActivityChangeOrCancelDialogBinding

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // From API 33 the typed overload is used; older versions read an untyped Parcelable and
        // safe-cast it, so a wrong type becomes null. A missing or null value throws
        // IllegalArgumentException from onCreate.
        val args = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("args", ChangeOrCancelArgs::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("args") as? ChangeOrCancelArgs
        }) ?: throw IllegalArgumentException("No arguments set")

        binding.apply {
            confirmButton.setOnClickListener(ClickRouter(5, this@ChangeOrCancelDialogActivity, args))
            cancelButton.setOnClickListener(ClickListener(this@ChangeOrCancelDialogActivity, 7))

            // The launch is tied to lifecycleScope, so the load is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch(Dispatchers.IO) { this@ChangeOrCancelDialogActivity.loadChangeOrCancel(args, binding) }
        }
    }

    override fun onDestroy() {
        // After dispose, anything later set into this SerialDisposable is disposed at once.
        subscription.dispose()
        super.onDestroy()
    }
}
