package com.quatetia.features.backups.ui.popup

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R
import unnamed.ActivityBackupConfigurationBinding
import unnamed.BackupData
import unnamed.BackupOptions
import unnamed.BaseActivity
import unnamed.Injector

class BackupConfigurationActivity : BaseActivity() {

    lateinit var backupData: BackupData
    private lateinit var backupOptions: BackupOptions

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)
        // The theme is set before super.onCreate so that it applies to the window created there.
        setTheme(R.style.BackupsDialogTheme_Transparent)
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ActivityBackupConfigurationBinding>(
            this,
            R.layout.activity_backup_configuration
        )

        val configuration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("args", BackupData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("args") as? BackupData
        }
        // If the "args" extra is missing or is not a BackupData, the activity fails at once.
        backupData = configuration ?: error("Configuration not set")

        // Starts with an empty server selection.
        backupOptions = BackupOptions(servers = emptySet())
    }

    fun getBackupOptions(): BackupOptions = backupOptions
}
