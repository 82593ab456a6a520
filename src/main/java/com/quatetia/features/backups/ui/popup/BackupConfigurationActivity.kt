/*
 * Hosts the backup configuration pages as a dialog-themed activity and holds the options they
 * build up. onCreate reads the payload from the "args" extra and starts the options without
 * settings, with no servers and with the payload's action. The pages read and replace the options
 * through the getter and setter, and answerBackupOptions returns them to the caller.
 */
package com.quatetia.features.backups.ui.popup

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R
import unnamed.ActivityBackupConfigurationBinding
import unnamed.ServersPayload
import unnamed.BackupOptions
import unnamed.BaseActivity
import unnamed.Injector

class BackupConfigurationActivity : BaseActivity() {

    lateinit var backupData: ServersPayload
    private lateinit var backupOptions: BackupOptions

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)
        // Set before super.onCreate so it applies to the window being created.
        setTheme(R.style.BackupsDialogTheme_Transparent)
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ActivityBackupConfigurationBinding>(
            this,
            R.layout.activity_backup_configuration
        )

        // From API 33 the typed overload checks the class; older releases use the untyped call
        // plus a safe cast, so on either path a wrong type gives null.
        val configuration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("args", ServersPayload::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("args") as? ServersPayload
        }
        // If the "args" extra is missing or is not a ServersPayload, the activity fails at once.
        backupData = configuration ?: error("Configuration not set")

        backupOptions = BackupOptions(false, emptySet(), backupData.action)
    }

    fun getBackupOptions(): BackupOptions = backupOptions

    fun setBackupOptions(options: BackupOptions) {
        backupOptions = options
    }

    /** The summary's next: answers the chosen options (BackupConfigurationContract reads them under "result"). */
    fun answerBackupOptions() {
        setResult(RESULT_OK, android.content.Intent().putExtra("result", backupOptions))
        finish()
    }
}
