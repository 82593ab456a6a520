package com.quatetia.features.backups.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import unnamed.BaseFragment
import unnamed.FragmentBackupFirstPageBinding
import unnamed.MultiActionContract
import androidx.activity.result.ActivityResultLauncher

class FragmentBackupFirstPage : BaseFragment() {

    private lateinit var manageStorageLauncher: ActivityResultLauncher
    private lateinit var requestPermissionLauncher: ActivityResultLauncher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentBackupFirstPageBinding.inflate(inflater, container, false)

        // When this returns, access is checked again. If it is still missing, the settings screen
        // opens again.
        manageStorageLauncher = registerForActivityResult(MultiActionContract(1)) {
            checkStorageAccess()
        }
        binding.firstButton.apply {
            setOnClickListener {
                manageStorageLauncher.launch(Unit)
            }
        }

        // The result is ignored; the button's storage check runs before every launch instead.
        requestPermissionLauncher = registerForActivityResult(MultiActionContract(1)) {
        }
        binding.secondButton.apply {
            setOnClickListener {
                // The second step runs only once storage access is granted. Otherwise the check
                // opens settings and nothing is launched.
                if (checkStorageAccess()) {
                    requestPermissionLauncher.launch(Unit)
                }
            }
        }

        // Initial focus lets key navigation start on the first button.
        binding.firstButton.requestFocus()

        return binding.root
    }

    private fun checkStorageAccess(): Boolean {
        // Below API 30 there is no all-files access permission, so access counts as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val hasAccess = Environment.isExternalStorageManager()

            // This opens the settings screen as a side effect, and false is still returned.
            if (!hasAccess) {
                try {
                    val uri = Uri.parse("package:${requireContext().packageName}")
                    val intent = Intent(
                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        uri
                    )
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        requireContext(),
                        "Cannot get storage access permission",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            return hasAccess
        }

        return true
    }
}
