package com.quatetia.core.activities.settings.m3u.select

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import unnamed.ActivitySelectM3uFileBinding
import unnamed.BaseActivity
import unnamed.M3uFileListAdapter
import unnamed.MultiActionContract
import androidx.activity.result.ActivityResultLauncher

class SelectM3uFileActivity : BaseActivity() {

    lateinit var binding: ActivitySelectM3uFileBinding

    lateinit var requestReadStoragePermissionLauncher: ActivityResultLauncher<String>

    companion object {

        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_select_m3u_file
        )

        // The cast throws if the list's adapter is not an M3uFileListAdapter. Giving it
        // lifecycleScope means its coroutines are cancelled when this activity is destroyed.
        binding.recyclerView.apply {
            (adapter as M3uFileListAdapter).coroutineScope = this@SelectM3uFileActivity.lifecycleScope
        }

        // Registered in onCreate because launchers must be registered before the activity is
        // started; onStart launches it.
        requestReadStoragePermissionLauncher = registerForActivityResult(
            MultiActionContract(1)
        ) { isGranted ->
            Log.d("PERMISSIONS", "isGranted = $isGranted")
            // Without the permission this screen cannot work, so it explains why and closes.
            if (!isGranted) {
                Toast.makeText(
                    this, getString(R.string.select_m3u_file_no_storage_permission), Toast.LENGTH_SHORT
                ).show()

                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the request repeats each time the screen comes back to the
        // foreground.
        requestReadStoragePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
