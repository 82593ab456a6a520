/*
 * Checks storage access each time the screen starts and, once access is in place, invokes
 * SelectM3uFileLauncher; otherwise it shows a toast and closes. onCreate inflates the layout,
 * gives the list adapter the activity's lifecycle scope and registers the permission callback.
 * onStart launches the request, so the callback runs again after every start. From API 30 the read
 * permission alone is not enough: the first time, the callback opens the all-files settings screen
 * and sets a flag, and if access is still missing on the next start the screen closes.
 */
package com.quatetia.core.activities.settings.m3u.select

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.SelectM3uFileBinding
import unnamed.BaseActivity
import unnamed.M3uFileListAdapter
import unnamed.SelectM3uFileLauncher
import androidx.activity.result.ActivityResultLauncher

class SelectM3uFileActivity : BaseActivity() {

    lateinit var binding: SelectM3uFileBinding

    lateinit var requestReadStoragePermissionLauncher: ActivityResultLauncher<String>

    /**
     * Set once the settings screen has been opened, so a later result without all-files access
     * finishes the activity instead of reopening settings each time.
     */
    private var allFilesAccessRequested = false

    companion object {

        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_select_m3u_file
        )

        // The cast throws ClassCastException unless the list's adapter is an M3uFileListAdapter;
        // the lifecycle scope is cancelled when the activity is destroyed.
        binding.fileList.apply {
            (adapter as M3uFileListAdapter).coroutineScope = this@SelectM3uFileActivity.lifecycleScope
        }

        // Registered in onCreate because the Activity Result API requires registration before the
        // activity is started.
        requestReadStoragePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            Log.d("PERMISSIONS", "isGranted = $isGranted")
            if (!isGranted) {
                Toast.makeText(
                    this, getString(R.string.select_m3u_file_no_storage_permission), Toast.LENGTH_SHORT
                ).show()

                finish()
            } else if (Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager()) {
                // Granted, the storages are listed; from API 30 all-files access is a separate grant, asked for in
                // the system settings.
                SelectM3uFileLauncher(this).invoke()
            } else if (allFilesAccessRequested) {
                Toast.makeText(
                    this, getString(R.string.select_m3u_file_no_storage_permission), Toast.LENGTH_SHORT
                ).show()

                finish()
            } else {
                allFilesAccessRequested = true
                startActivity(Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"))
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // This also runs when the user comes back from the settings screen, and that is what
        // re-checks all-files access.
        requestReadStoragePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
