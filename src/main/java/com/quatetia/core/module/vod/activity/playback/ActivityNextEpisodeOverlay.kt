package com.quatetia.core.module.vod.activity.playback

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.softbox.iptv.R
import unnamed.ActivityNextEpisodeOverlayBinding
import unnamed.BaseActivity
import unnamed.EpisodeArgs
import unnamed.PlaybackSettings
import unnamed.Injector

/**
 * Displays an overlay showing the next episode during playback.
 */
class ActivityNextEpisodeOverlay : BaseActivity() {

	@Inject
	lateinit var themeManager: PlaybackSettings

	private lateinit var binding: ActivityNextEpisodeOverlayBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		Injector.inject(this)
		super.onCreate(savedInstanceState)

		setTheme(themeManager.themeResId())
		binding = DataBindingUtil.setContentView(this, R.layout.activity_next_episode_overlay)
		window.setLayout(MATCH_PARENT, MATCH_PARENT)

		// A missing extra, or one of another type, fails with IllegalArgumentException.
		val args = requireNotNull(
			if (Build.VERSION.SDK_INT >= 33) {
				intent.getParcelableExtra("args", EpisodeArgs::class.java)
			} else {
				@Suppress("DEPRECATION")
				intent.getParcelableExtra<Parcelable>("args") as? EpisodeArgs
			}
		) { "Args not set" }

		// Remaining countdown in seconds, updated by the countdown coroutine
		var secondsLeft = args.countDownMs / 1000
		binding.nextEpisode = args.episode
		// Runs in lifecycleScope, so the countdown is cancelled with the activity. Integer
		// division drops the remainder: 2500 ms gives two one-second ticks, and anything under
		// 1000 ms finishes at once.
		lifecycleScope.launch {
			while (secondsLeft > 0) {
				delay(1000)
				secondsLeft--
			}
			// The countdown's end plays the next episode, as Play now does (RESULT_OK: the playback screen's "accepted").
			setResult(RESULT_OK)
			finish()
		}

		binding.nextButton.setOnClickListener {
			setResult(RESULT_OK)
			finish()
		}
	}
}
