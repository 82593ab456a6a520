/*
 * Shows a full-screen resume prompt for the episode in the "args" extra, a ResumePlaybackArgs. The
 * resume and start-over buttons both finish with a ResumeChoice for that episode. onCreate must
 * set args before either button can call finishWithResult, because that method reads args.
 */
package com.quatetia.core.module.vod.activity.playback.dialogs

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import com.softbox.iptv.R
import unnamed.BaseActivity
import unnamed.Log2
import unnamed.PlaybackSettings
import unnamed.ResumePlaybackArgs
import unnamed.ResumePlaybackBinding
import unnamed.ResumePlaybackModel
import unnamed.ResumeChoice
import unnamed.Injector

class ResumePlaybackDialogActivity : BaseActivity() {

	@Inject
	lateinit var themeManager: PlaybackSettings

	private lateinit var args: ResumePlaybackArgs

	override fun onCreate(savedInstanceState: Bundle?) {
		Log2.v("onCreate")

		// Injection must come before setTheme, which reads themeManager, and the theme is set
		// before super.onCreate.
		Injector.inject(this)
		setTheme(themeManager.themeResId())
		super.onCreate(savedInstanceState)

		val binding = DataBindingUtil.setContentView<ResumePlaybackBinding>(this, R.layout.activity_resume_playback)
		window.setLayout(MATCH_PARENT, MATCH_PARENT)

		// On API 33 and later the typed overload is used. Below that, the cast yields null for a
		// wrong type, so a missing or mistyped extra throws NullPointerException.
		args = (if (Build.VERSION.SDK_INT >= 33) {
			intent.getParcelableExtra("args", ResumePlaybackArgs::class.java)
		} else {
			@Suppress("DEPRECATION")
			intent.getParcelableExtra<Parcelable>("args") as? ResumePlaybackArgs
		}) ?: throw NullPointerException("Arguments not set")

		val model = ResumePlaybackModel(args.episode)
		binding.model = model

		binding.resumeButton.setOnClickListener {
			finishWithResult(true)
		}

		binding.startOverButton.setOnClickListener {
			finishWithResult(false)
		}
	}

	/**
	 * Both buttons return RESULT_OK, with resume true for resume and false for start over. Leaving
	 * any other way keeps the default RESULT_CANCELED and carries no ResumeChoice.
	 */
	private fun finishWithResult(resume: Boolean) {
		val intent = Intent()
		// The caller reads the ResumeChoice from the "result" extra.
		intent.putExtra("result", ResumeChoice(
			args.episode,
			resume
		))
		setResult(RESULT_OK, intent)
		finish()
	}
}
