/*
 * Shows a full-screen confirmation for removing a connection line. It displays the line's name and
 * URL from a required ConnectionLineArgs. Remove goes to a ClickRouter that receives the
 * arguments, and Cancel goes to a ClickListener. Cancel takes the initial focus.
 */
package com.quatetia.core.activities.settings.dialogs

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import com.softbox.iptv.R
import unnamed.BaseActivity
import unnamed.ClickRouter
import androidx.databinding.DataBindingUtil
import unnamed.ClickListener
import unnamed.ConnectionLineArgs
import unnamed.CoroutineUtils
import unnamed.IntentExtras
import unnamed.RemoveConnectionLineBinding
import unnamed.ThemeManager

class ActivityRemoveConnectionLineDialog : BaseActivity() {
    
    lateinit var themeManager: ThemeManager
    
    override fun onCreate(savedInstanceState: Bundle?) {
        unnamed.Injector.inject(this)
        // Unlike the MAC screen, the theme is applied before super.onCreate.
        setTheme(themeManager.themeResId())
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_remove_connection_line
        ) as RemoveConnectionLineBinding
        // This runs after setContentView and stretches the window to fill the screen in both
        // directions.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        val arguments = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) IntentExtras.getConnectionLineArgs(intent) as ConnectionLineArgs? else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(ARGS) as? ConnectionLineArgs
        }
        // If the arguments are missing or of the wrong type, onCreate throws rather than showing
        // an empty dialog.
        requireNotNull(arguments) { "Arguments not set"}
        binding.name = arguments.name
        binding.url = arguments.url

        // The router receives the arguments, so removal acts on the line whose name and URL are
        // shown.
        binding.removeButton.setOnClickListener(ClickRouter(0, arguments, this))
        binding.cancelButton.apply {
            setOnClickListener(ClickListener(this@ActivityRemoveConnectionLineDialog, 2))
            // Focus starts on Cancel, so the first confirm key press does not remove the line.
            requestFocus()
        }
    }

    companion object {
        const val ARGS = "args"
    }
}
