/*
 * Hosts the backup screens. It injects the backup manager, applies the dialog theme and sets the
 * layout. It then hands a BackupController the manager and two result launchers, one for the
 * result screen and one for the configuration screen.
 */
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
import unnamed.ObserverDispatcher
import unnamed.CallbackBridge

class BackupActivity : BaseActivity() {

    @Inject
    lateinit var backupManager: BackupManager
    private lateinit var backupResultLauncher: ActivityResultLauncher<Any>
    lateinit var backupHelper: BackupController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and setTheme both come before super.onCreate, so the manager is ready and the
        // theme applies before any view is created.
        Injector.inject(this)

        setTheme(R.style.BackupsDialogTheme)
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ActivityBackupsBinding>(this, R.layout.activity_backups)

        // Launchers must be registered during onCreate. The callbacks use `backupController`,
        // which is assigned below, before any result can arrive.
        // The result screen closes the backup screen.
        backupResultLauncher = registerForActivityResult(BackupResultContract(), ObserverDispatcher(this, 18)::onActivityResult)

        val configurationLauncher = registerForActivityResult(BackupConfigurationContract(), CallbackBridge(this, 10)::onActivityResult)

        // The controller receives both launchers and is the only holder of configurationLauncher,
        // which is a local variable here.
        backupHelper = BackupController(this, backupManager, backupResultLauncher, configurationLauncher)
    }
}
