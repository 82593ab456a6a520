/*
 * Lists the backup files found under a storage path and returns the one clicked. The path comes
 * from the "args" extra. Scanning runs on the IO dispatcher once the activity is created, the
 * results are wrapped as items in descending path order, and a click answers with that file and
 * finishes.
 */
package com.quatetia.features.backups.ui.popup

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ActivityBackupFileListBinding
import unnamed.BackupFileItem
import unnamed.BaseActivity
import unnamed.Item
import unnamed.KeyMapper
import unnamed.scanMountBackups
import unnamed.awaitItemsUpdate
import unnamed.Injector

class BackupFileListActivity : BaseActivity() {

    private lateinit var binding: ActivityBackupFileListBinding
    lateinit var keyMapper: KeyMapper

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)
        setTheme(R.style.BackupsDialogTheme_Transparent)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_backup_file_list)

        binding.backupFileList.setKeyMapper(keyMapper)
        binding.backupFileList.setOnItemClicked { item ->
            // Answered as the file's Uri under "result", as BackupFileListContract reads it.
            setResult(RESULT_OK, Intent().putExtra("result", android.net.Uri.fromFile((item as BackupFileItem).path.toFile())))
            finish()
        }

        // A missing extra throws here, before any scan starts.
        val backupPath = intent.getStringExtra("args") ?: error("Arguments not set")
        // The block waits until the lifecycle is at least CREATED and is cancelled when the
        // activity is destroyed.
        lifecycleScope.launchWhenCreated {
            loadBackupFiles(backupPath)
        }
    }

    private suspend fun loadBackupFiles(backupPath: String) {
        binding.backupFileList.apply {
            setItems(withContext(Dispatchers.IO) { scanMountBackups(backupPath) }.map {
                BackupFileItem(it)
            }.sortedWith { first, second -> second.path.compareTo(first.path) }.toMutableList<Item>())
            awaitItemsUpdate()
        }
    }
}
