/*
 * Shows a full-window connection-error screen for a PortalErrorArgs received in the intent and
 * formats its message into a string resource. Retry passes those args on through ClickRouter with
 * code 7, while close uses ClickListener with code 8.
 */
package com.quatetia.core.ui.activities

import android.app.ActionBar
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.softbox.iptv.R
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.ClickRouter
import androidx.databinding.DataBindingUtil
import unnamed.ClickListener
import unnamed.Injector
import unnamed.PlaybackSettings
import unnamed.PortalErrorArgs
import unnamed.PortalErrorBinding
import unnamed.PortalResult

class ActivityPortalError : BaseActivity() {

    @Inject
    lateinit var themeManager: PlaybackSettings

    override fun onCreate(savedInstanceState: Bundle?) {

        Injector.inject(this)

        setTheme(themeManager.themeResId())

        super.onCreate(savedInstanceState)

        val binding: PortalErrorBinding = DataBindingUtil.setContentView(this, R.layout.activity_portal_error)
        //making it full screen to fill the parent
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
        // Reads the parcelable with the typed API on API 33 and later, and with a cast on older
        // versions. A missing or wrongly typed extra gives null, and requireNotNull then throws
        // IllegalArgumentException, ending onCreate.
        val args = requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("args", PortalErrorArgs::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("args") as? PortalErrorArgs
            }
        )
        binding.messageView.text =
            getString(R.string.connection_line_msg_connection_error, args.message)
        binding.retryButton.setOnClickListener(ClickRouter(7, args, this))
        binding.closeButton.setOnClickListener(
            ClickListener(
                this,
                8
            )
        )
    }
}
