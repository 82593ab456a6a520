/*
 * Asks the user to confirm stopping catch-up playback. onCreate reads the CatchUpArgs extra and
 * hands it to a ClickRouter on the confirm button, while the cancel button gets a ClickListener.
 * The activity does nothing else, so all follow-up work lives in those two listeners.
 */
package com.obretix.mygicaiptv.activity.tv.catchup

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R
import javax.inject.Inject
import unnamed.ArgsExtras
import unnamed.BaseActivity
import unnamed.ClickRouter
import unnamed.ThemeManagerImpl
import unnamed.PlaybackSettings
import unnamed.StopCatchUpBinding
import unnamed.CatchUpArgs
import unnamed.ClickListener
import unnamed.SentinelParcelable
import unnamed.StopAllArgs
import unnamed.StopByIdArgs
import unnamed.StopByIdResult
import unnamed.StopByProgramArgs
import unnamed.StopByProgramResult
import unnamed.StopResult
import unnamed.UnknownStateException

class ActivityStopCatchUp : BaseActivity() {
    @Inject
    lateinit var themeManager: PlaybackSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        unnamed.Injector.inject(this)
        super.onCreate(savedInstanceState)
        // Here the theme is set after super.onCreate but before setContentView, so it is still in
        // place when the layout inflates.
        setTheme((this.themeManager as ThemeManagerImpl).themeResId())
        val binding = DataBindingUtil.setContentView<StopCatchUpBinding>(
            this,
            R.layout.activity_stop_catchup
        )

        // API 33+ reads the typed extra, older versions fall back to the untyped lookup
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            ArgsExtras.catchUpArgs(intent) as Parcelable?
        } else {
            intent.getParcelableExtra<Parcelable>("args") as? CatchUpArgs
        }
        // A missing or wrongly typed args extra throws here. The confirm action needs args.
        val args = (parcelable as CatchUpArgs?)
            ?: throw IllegalStateException("Required value was null.")

        // The router keeps the args object, so confirming acts on the catch-up passed in when the
        // activity was launched.
        binding.confirmButton.setOnClickListener(ClickRouter(13, args, this))
        binding.cancelButton.setOnClickListener(ClickListener(this, 23))
    }
}
