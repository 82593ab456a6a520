/*
 * Shows an update-available screen that fills the window. The screen is built from
 * UpdateAvailableArgs carried in the launching intent, which it binds to the layout. Confirm hands
 * the click to a ClickRouter with those args, while dismiss just closes the activity.
 */
package com.obretix.mygicaiptv.activity.updates

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.softbox.iptv.R
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.ClickRouter
import androidx.databinding.DataBindingUtil
import unnamed.Injector
import unnamed.IntentArgs
import unnamed.ThemeManager
import unnamed.ThemeManagerImpl
import unnamed.UpdateAvailableArgs
import unnamed.UpdateAvailableBinding
import unnamed.UpdateManager

class ActivityUpdateAvailable : BaseActivity() {

    @Inject lateinit var themeManager: ThemeManager
    @Inject lateinit var viewModelFactory: UpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so themeManager is already set when the theme is
        // chosen below.
        Injector.inject(this)

        super.onCreate(savedInstanceState)

        setTheme((themeManager as ThemeManagerImpl).themeResId())

        val binding: UpdateAvailableBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_available)
        window.setLayout(MATCH_PARENT, MATCH_PARENT)

        // A null intent, or no args found by either path, ends in IllegalArgumentException, so the
        // activity cannot start without UpdateAvailableArgs.
        val args = intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                IntentArgs.parcelableArgs(it) as UpdateAvailableArgs?
            } else {
                it.getParcelableExtra<Parcelable>("args") as? UpdateAvailableArgs
            }
        } ?: throw IllegalArgumentException("Argument not set")

        binding.args = args

        binding.confirmButton.setOnClickListener(ClickRouter(14, args, this))

        binding.dismissButton.setOnClickListener {
            finish()
        }

        // Confirm starts focused.
        binding.confirmButton.requestFocus()
    }

    companion object {
        const val defaultCode = 0
    }
}
