/*
 * Shows a password prompt for the channel passed in the "args" extra and reports the outcome
 * through the injected password manager. onCreate reads the arguments, binds the channel, and
 * wires the input field and the OK and cancel buttons, all of which end in either submitPassword
 * or onBackPressed. submitPassword hands the typed text to verifyPassword in a coroutine tied to
 * the activity's lifecycle. Backing out records CANCELED on the manager before the activity
 * closes.
 */
package com.obretix.mygicaiptv.activity.password

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.PasswordRequestBinding
import unnamed.ThemeManagerImpl
import unnamed.KeyMapper3
import unnamed.PlaybackSettings
import unnamed.CoroutineUtils
import unnamed.verifyPassword
import unnamed.PasswordArgs
import unnamed.PasswordArgsExtras
import unnamed.PasswordManagerImpl
import unnamed.PasswordStatus

class PasswordRequestActivity : BaseActivity() {
    @Inject
    lateinit var passwordManager: KeyMapper3

    @Inject
    lateinit var themeManager: PlaybackSettings

    lateinit var binding: PasswordRequestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before themeManager is read on the next line, and the theme is set
        // before super.onCreate so the layout inflates with it.
        unnamed.Injector.inject(this)
        setTheme((themeManager as ThemeManagerImpl).themeResId())
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_password_request
        )

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // API 33+ reads the typed extra, older versions fall back to the untyped lookup
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            PasswordArgsExtras.passwordArgs(intent) as Parcelable?
        } else {
            intent.getParcelableExtra<Parcelable>("args") as? PasswordArgs
        }
        // A missing extra, or one of another type on older APIs, is null here and throws, so the
        // prompt cannot open without a channel.
        val args = parcelable as PasswordArgs?
            ?: throw IllegalArgumentException("Arguments not set")

        binding.channel = args.channel

        // The keyboard's done key submits like OK; clicking the field brings up the keyboard.
        binding.passwordInput.setOnEditorActionListener { _, _, event ->
            if (event == null || event.action == KeyEvent.ACTION_DOWN) submitPassword()
            true
        }
        binding.passwordInput.setOnClickListener {
            getSystemService(InputMethodManager::class.java)?.showSoftInput(binding.passwordInput, 0)
        }
        binding.okButton.setOnClickListener { submitPassword() }
        binding.cancelButton.setOnClickListener { onBackPressed() }
        binding.passwordInput.requestFocus()
    }

    override fun onBackPressed() {
        (passwordManager as PasswordManagerImpl).setResult(PasswordStatus.CANCELED)
        super.onBackPressed()
    }

    fun submitPassword() {
        // 8 is View.GONE, so the label is removed from the layout on each attempt.
        binding.passwordLabel.setVisibility(8)
        // An empty or null field becomes an empty string, which is still passed to verification.
        val password = binding.passwordInput.getText()?.toString() ?: ""
        // verifyPassword suspends, so it runs in lifecycleScope and is cancelled if the activity
        // is destroyed.
        lifecycleScope.launch { verifyPassword(password) }
    }
}
