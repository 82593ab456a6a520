package com.quatetia.features.backups.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R
import javax.inject.Inject
import unnamed.ActivityBackupsBinding
import unnamed.BackupConfigurationContract
import unnamed.BackupController
import unnamed.BackupManager
import unnamed.BackupResultContract
import unnamed.BaseActivity
import androidx.activity.result.ActivityResultLauncher
import unnamed.Injector

class BackupActivity : BaseActivity() {

    @Inject
    lateinit var backupManager: BackupManager
    private lateinit var backupResultLauncher: ActivityResultLauncher
    private lateinit var backupController: BackupController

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
        backupResultLauncher = registerForActivityResult(BackupResultContract()) { result ->
            backupController.handleResult(result)
        }

        val configurationLauncher = registerForActivityResult(BackupConfigurationContract()) { configuration ->
            backupController.handleConfiguration(configuration)
        }

        // Created last because it needs both launchers.
        backupController = BackupController(
            activity = this,
            backupManager = backupManager,
            resultLauncher = backupResultLauncher,
            configurationLauncher = configurationLauncher
        )
    }
}
