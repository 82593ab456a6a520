/*
 * Shows a full-screen confirmation with two buttons. The caller gets RESULT_OK only when the
 * primary button is pressed; the secondary button or back leaves the default RESULT_CANCELED.
 */
package com.quatetia.core.ui.activities.playback

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R
import javax.inject.Inject
import unnamed.ActivityStopPlaybackBinding
import unnamed.BaseActivity
import unnamed.PlaybackSettings
import unnamed.Injector

class ActivityStopPlayback : BaseActivity() {

    @Inject
    lateinit var themeManager: PlaybackSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)
        // The theme is set before super.onCreate so the layout inflated below picks it up.
        setTheme(themeManager.themeResId())
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<ActivityStopPlaybackBinding>(
                this,
                R.layout.activity_stop_playback
            )

        // Stretches the window to fill the screen in both directions.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.primaryButton.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }

        binding.secondaryButton.setOnClickListener { finish() }
    }
}
