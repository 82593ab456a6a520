/*
 * Shows a full-window exit confirmation whose buttons are handled by ExitClickListener.
 * ExitUtils.handleExit performs the shutdown using the injected Player.
 */
package com.quatetia.core.ui.activities

import android.app.ActionBar
import android.os.Bundle
import com.softbox.iptv.R
import javax.inject.Inject
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.ExitActivityBinding
import unnamed.ExitClickListener
import unnamed.Injector
import unnamed.Navigator
import unnamed.PlaybackSettings
import unnamed.Player

class ActivityExit : BaseActivity() {

    @Inject
    lateinit var themeManager: PlaybackSettings

    @Inject
    lateinit var exitNavigator: Navigator

    @Inject
    lateinit var exitAction: Player

    /** What ActivityExitHandler hands the confirmed exit to. */
    val commonUtils = ExitUtils

    /** Exiting stops the player and closes the app's task. */
    object ExitUtils {
        /**
         * Takes the activity as a parameter because the object holds no state. Call it only after
         * onCreate has injected exitAction, or the lateinit read throws.
         */
        fun handleExit(exit: ActivityExit) {
            exit.exitAction.stop()
            exit.finishAffinity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {


        Injector.inject(this)
        setTheme(themeManager.themeResId())
        super.onCreate(savedInstanceState)
        val binding: ExitActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_exit)

        window.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.MATCH_PARENT
        )


        // Numbering here is 0 for confirm and 1 for cancel, the reverse of ActivityApplyChanges,
        // where confirm is 1.
        binding.btnConfirm.setOnClickListener(
            ExitClickListener(this, 0)
        )
        binding.btnCancel.setOnClickListener(
            ExitClickListener(this, 1)
        )
        binding.btnConfirm.requestFocus()
    }
}
