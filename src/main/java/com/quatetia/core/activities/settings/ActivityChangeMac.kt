/*
 * Edits the MAC address of one portal and returns the outcome to the caller. onCreate requires a
 * ChangeMacArgs from the intent and binds the layout. It then wires Save and Cancel and starts a
 * ChangeMacPortalLoader in the background. Save validates the trimmed input and writes
 * preferences.withMac(mac) through portalRepository on the IO dispatcher. Only then does it set
 * the result and finish. preferences must be assigned before Save is pressed.
 */
package com.quatetia.core.activities.settings

import android.os.Build
import android.os.Bundle
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.softbox.iptv.R
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.ChangeMacArgs
import unnamed.ChangeMacBinding
import unnamed.ChangeMacModel
import unnamed.ChangeMacPortalLoader
import unnamed.CoroutineUtils
import unnamed.CoroutineDispatchers
import unnamed.PortalResult
import unnamed.runChangeMacFinish
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.IntentExtras
import unnamed.PortalRepository
import unnamed.ThemeManagerImpl

class ActivityChangeMac : BaseActivity() {

    lateinit var themeManager: ThemeManagerImpl

    lateinit var portalRepository: PortalRepository

    lateinit var database: AppDatabase
    lateinit var arguments: ChangeMacArgs
    lateinit var preferences: ChangeMacModel
    lateinit var binding: ChangeMacBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because themeManager is read two lines below.
        unnamed.Injector.inject(this)
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView, so the layout inflates with it.
        setTheme(themeManager.themeResId())
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_change_mac
        ) as ChangeMacBinding
        // API 33 and later go through the IntentExtras helper. Older versions use the deprecated
        // untyped getter, and the as? cast turns a wrong type into null.
        val args: ChangeMacArgs? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentExtras.getChangeMacArgs(intent) as ChangeMacArgs?
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<android.os.Parcelable>(ARGS) as? ChangeMacArgs
        }
        // Missing or wrongly typed arguments throw IllegalArgumentException, so onCreate never
        // finishes without them.
        requireNotNull(args) { "Arguments not set" }
        arguments = args
        // Save stores a well-formed MAC on the portal and answers PortalResult(id, changed); a wrong one is
        // refused and the screen stays. Cancel closes without a result.
        binding.saveButton.setOnClickListener {
            // Trimming stops leading or trailing spaces from failing validation.
            val mac = binding.macInput.text.toString().trim()
            if (!ChangeMacModel.isValidMac(mac)) {
                Toast.makeText(this, R.string.change_mac_msg_invalid, Toast.LENGTH_LONG).show()
            } else {
                lifecycleScope.launch {
                    // Only the insert leaves the main thread; the toast, setResult and finish
                    // resume on the lifecycleScope dispatcher. If the activity is destroyed during
                    // the insert, the scope is cancelled and no result is set.
                    withContext(Dispatchers.IO) { portalRepository.insert(preferences.withMac(mac)) }
                    Toast.makeText(this@ActivityChangeMac, R.string.change_mac_msg_saved, Toast.LENGTH_SHORT).show()
                    setResult(RESULT_OK, Intent().putExtra("result", PortalResult(arguments.portalId, true)))
                    finish()
                }
            }
        }
        binding.cancelButton.setOnClickListener { runChangeMacFinish(this) }
        // The loader runs in lifecycleScope, so it is cancelled with the activity.
        CoroutineUtils.launch(
            this.lifecycleScope,
            CoroutineDispatchers.background,
            null,
            ChangeMacPortalLoader(this, null),
            2
        )
    }

    companion object {
        /**
         * This is the extra key read on versions below API 33.
         */
        const val ARGS = "args"
    }
}
