/*
 * Shows a channel's lock state in a popup and, when the channel is locked, asks for the password
 * straight away. onCreate rebuilds a Channel from the ToggleArgs extra, binds it, and wires the
 * two buttons to OwnerClickListener instances with different codes. For a locked channel it starts
 * a password prompt coroutine through the password manager and replaces any prompt already
 * running. onLockedStateChanged hands the new locked flag to a result coroutine for the caller.
 */
package com.obretix.mygicaiptv.activity.popup.dialogs.lock

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import java.util.EnumSet
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ArgsExtras
import unnamed.BaseActivity
import unnamed.ChannelRepository
import unnamed.Channel
import unnamed.CoroutineUtils
import unnamed.KeyMapper3
import unnamed.PlaybackSettings
import unnamed.ThemeManagerImpl
import unnamed.OwnerClickListener
import unnamed.ToggleLockedStateBinding
import unnamed.ToggleLockedStateCallback
import unnamed.ToggleArgs
import unnamed.PasswordLockFlags
import unnamed.PasswordManagerImpl
import unnamed.PasswordPromptCoroutine
import unnamed.SuccessCallback
import unnamed.ToggleLockedStateResultCoroutine

class ActivityToggleLockedState : BaseActivity() {
    @Inject
    lateinit var passwordManager: KeyMapper3

    @Inject
    lateinit var channelRepository: ChannelRepository

    @Inject
    lateinit var themeManager: PlaybackSettings

    lateinit var channelModel: Channel

    override fun onCreate(savedInstanceState: Bundle?) {
        unnamed.Injector.inject(this)
        setTheme((themeManager as ThemeManagerImpl).themeResId())
        super.onCreate(savedInstanceState)
        val binding: ToggleLockedStateBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_toggle_locked_state
        )
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // API 33+ reads the typed extra, older versions fall back to the untyped lookup
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            ArgsExtras.toggleArgs(intent) as Parcelable?
        } else {
            intent.getParcelableExtra<Parcelable>("args") as? ToggleArgs
        }
        // A missing extra, or one of the wrong type, throws here, before any Channel is built.
        val args: ToggleArgs = parcelable as ToggleArgs?
            ?: throw IllegalArgumentException("Arguments not set")

        // args.number is turned into text because Channel takes a String in that position. The
        // other fields are copied as they are.
        channelModel = Channel(
            args.id,
            args.name,
            args.logo,
            args.number.toString(),
            args.favorite,
            args.locked
        )

        binding.channel = channelModel

        binding.secondaryButton.setOnClickListener(OwnerClickListener(this, 0))
        // Only locked channels start a prompt. Unlocked ones show the bound view and buttons with
        // no password step.
        if (channelModel.locked) {
            val manager = passwordManager as PasswordManagerImpl
            val scope = lifecycleScope
            val channelId = channelModel.id
            val flags = EnumSet.of(PasswordLockFlags.FORCE_ASK_IF_CANCELED)
            val successCallback = SuccessCallback
            // The failure callback holds this activity so it can act on it, while success uses the
            // shared SuccessCallback object.
            val failureCallback = ToggleLockedStateCallback(this)
            // The prompt gets the manager, the channel id, true, the flags, both callbacks and
            // null, in the order PasswordPromptCoroutine takes them. It runs in lifecycleScope, so
            // it ends with the activity.
            val job = scope.launch(
                block = PasswordPromptCoroutine(
                    manager,
                    channelId,
                    true,
                    flags,
                    successCallback,
                    failureCallback,
                    null
                )
            )
            // Only one password prompt may run at a time
            manager.promptJob?.cancel()
            // The job is stored only after the previous one is cancelled, so from here on
            // promptJob refers to this prompt.
            manager.promptJob = job
        }

        binding.primaryButton.setOnClickListener(OwnerClickListener(this, 1))
    }

    /** The lock was switched: the new state goes back to the caller. */
    suspend fun onLockedStateChanged(locked: Boolean) = ToggleLockedStateResultCoroutine(this, locked)
}
