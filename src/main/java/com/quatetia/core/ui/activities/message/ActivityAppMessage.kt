/*
 * Shows a full-screen message with two buttons, built from the AppMessageArgs in the launching
 * intent. The primary button returns RESULT_OK and attaches the same args under "args", so the
 * caller can tell which request was confirmed. The secondary button only finishes, which leaves
 * Android's default RESULT_CANCELED.
 */
package com.quatetia.core.ui.activities.message

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R
import javax.inject.Inject
import unnamed.ActivityAppMessageBinding
import unnamed.AppMessageArgs
import unnamed.AppMessageModel
import unnamed.BaseActivity
import unnamed.PlaybackSettings
import unnamed.Injector

class ActivityAppMessage : BaseActivity() {

    @Inject
    lateinit var themeManager: PlaybackSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)
        // The theme is applied before super.onCreate so the views inflated below use it.
        setTheme(themeManager.themeResId())
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityAppMessageBinding>(
            this,
            R.layout.activity_app_message
        )

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        intent.extras
        // Same lookup as the other screens: typed on API 33 and later, deprecated plus a safe cast
        // on older releases; a missing or mistyped extra throws IllegalArgumentException.
        val args = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("args", AppMessageArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("args") as? AppMessageArgs
        }) ?: throw IllegalArgumentException("Arguments not set")

        binding.model = AppMessageModel(args.message, args.cancelText, args.okText)
        binding.primaryButton.setOnClickListener {
            setResult(RESULT_OK, Intent().putExtra("args", args))
            finish()
        }
        binding.secondaryButton.apply {
            setOnClickListener {
                finish()
            }
            // Focus starts on the secondary button, so confirming takes a deliberate move to the
            // primary one.
            requestFocus()
        }
    }
}
