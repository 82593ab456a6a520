/*
 * Asks whether to turn off parental protection, using two buttons in a full-screen window. Both
 * buttons go through removeProtection, which runs in lifecycleScope: the secondary button first
 * calls setProtected(false) on the injected DeviceSettings, while the primary button only closes
 * the screen and leaves the setting as it was. showError lets outside code write a message into
 * this form on the main thread.
 */
package com.quatetia.core.ui.activities.parental

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityParentalControlBinding
import unnamed.BaseActivity
import unnamed.DeviceSettings
import unnamed.KeyMapper3
import unnamed.ParentalMessageSetter
import unnamed.PlaybackSettings
import unnamed.PortalRepository
import unnamed.Injector

class ParentalControlActivity : BaseActivity() {
    @Inject
    lateinit var themeManager: PlaybackSettings

    @Inject
    lateinit var keyStore: KeyMapper3

    @Inject
    lateinit var parentalRepository: DeviceSettings

    @Inject
    lateinit var parentalState: PortalRepository

    lateinit var binding: ActivityParentalControlBinding

    // The password form's names (ParentalPasswordCheckLambda) for the injected settings, portals and keys.
    val settingsRepository get() = parentalRepository
    val portalRepository get() = parentalState
    val passwordManager get() = keyStore

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)
        setTheme(themeManager.themeResId())
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_parental_control)

        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        binding.primaryButton.setOnClickListener {
            removeProtection(false)
        }

        binding.secondaryButton.setOnClickListener {
            removeProtection(true)
        }

        // Initial focus goes to focusTarget rather than to either button, so neither choice is
        // preselected.
        binding.focusTarget.requestFocus()
    }

    /**
     * finish() runs only after setProtected returns, so the screen closes after the setting is
     * written; the coroutine is cancelled if the activity is destroyed before that.
     */
    private fun removeProtection(disable: Boolean) {
        lifecycleScope.launch {
            if (disable) {
                parentalRepository.setProtected(false)
            }
            finish()
        }
    }

    /** Shows [messageId] in the form's message line, on the main thread. */
    suspend fun showError(messageId: Int) = withContext(Dispatchers.Main) { ParentalMessageSetter(this@ParentalControlActivity, messageId)() }

    private suspend fun updateLockState(state: Int) {
        withContext(Dispatchers.Main) {
            parentalState.setLockState(state)
        }
    }
}
