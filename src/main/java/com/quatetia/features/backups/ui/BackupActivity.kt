package com.quatetia.features.backups.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R
import javax.inject.Inject
import unnamed.ActivityBackupsBinding
import unnamed.BackupConfigurationContract
import unnamed.BackupController
import unnamed.BackupAction
import unnamed.BackupOptions
import unnamed.ProgressAction
import unnamed.Marker13 as BackupManager
import unnamed.BackupResultContract
import unnamed.BaseActivity
import androidx.activity.result.ActivityResultLauncher
import unnamed.Injector

class BackupActivity : BaseActivity() {

    @Inject
    lateinit var backupManager: BackupManager
    private lateinit var backupResultLauncher: ActivityResultLauncher<Any>
    lateinit var backupHelper: BackupController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so `backupManager` is set before anything uses it.
        Injector.inject(this)

        // The theme must be set before super.onCreate and setContentView, or the dialog theme is
        // not applied.
        setTheme(R.style.BackupsDialogTheme)
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ActivityBackupsBinding>(this, R.layout.activity_backups)

        // Launchers must be registered during onCreate. The callbacks use `backupController`,
        // which is assigned below, before any result can arrive.
        // The result screen closes the backup screen.
        backupResultLauncher = registerForActivityResult(BackupResultContract()) { finish() }

        val configurationLauncher = registerForActivityResult(BackupConfigurationContract()) { options ->
            onReceivedBackupOptions(options as BackupOptions?)
        }

        // Created last because it needs both launchers.
        backupHelper = BackupController(this, backupManager, backupResultLauncher, configurationLauncher)
    }

    /**
     * The configuration's answer: a backup goes on to choose its storage, a restore (its file already read)
     * restores. Null options (the dialog cancelled) leave the helper untouched and navigate nowhere.
     */
    private fun onReceivedBackupOptions(options: BackupOptions?) {
        if (options == null) return
        backupHelper.backupOptions = options
        val navController = androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment)
        when (options.type) {
            BackupAction.BACKUP ->
                navController.navigate(R.id.backup_select_storage, android.os.Bundle().apply { putString("action", BackupAction.BACKUP.value) })
            BackupAction.RESTORE -> navController.navigate(R.id.backup_progress, unnamed.BackupProgressArgs(null, ProgressAction.RESTORE.id).toBundle())
        }
    }
}
