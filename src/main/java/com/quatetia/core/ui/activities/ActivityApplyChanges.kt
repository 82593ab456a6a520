/*
 * Shows a full-window confirm/cancel screen for applying changes and leaves the work to
 * ApplyChangesClickListener, which receives this activity plus 0 for cancel or 1 for confirm.
 */
package com.quatetia.core.ui.activities

import android.app.ActionBar
import android.os.Bundle
import com.softbox.iptv.R
import javax.inject.Inject
import unnamed.ActivityApplyChangesBinding
import unnamed.ApplyChangesClickListener
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.Injector
import unnamed.PlaybackSettings

class ActivityApplyChanges : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first: themeManager is lateinit, so reading it before inject throws.
        Injector.inject(this)
        // The theme is set before super.onCreate so that the window and the inflated views use it.
        setTheme(themeManager.themeResId())
        super.onCreate(savedInstanceState)
        val binding: ActivityApplyChangesBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_apply_changes)

        window.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.MATCH_PARENT
        )

        binding.cancelButton.setOnClickListener(
            ApplyChangesClickListener(
                this,
                0
            )
        )
        binding.confirmButton.setOnClickListener(
            ApplyChangesClickListener(
                this,
                1
            )
        )
        binding.confirmButton.requestFocus()
    }

    @Inject
    lateinit var themeManager: PlaybackSettings
}
