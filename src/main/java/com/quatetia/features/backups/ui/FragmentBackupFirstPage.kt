/*
 * First backup page, with two buttons: create and restore. Each button checks storage access first
 * and navigates only when access is granted. Create goes to the progress screen with the prepare
 * action, and restore goes to storage selection with the restore action.
 */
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
import androidx.navigation.fragment.findNavController
import com.softbox.iptv.R
import unnamed.BackupAction
import unnamed.BackupProgressArgs
import unnamed.ProgressAction

class FragmentBackupFirstPage : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentBackupFirstPageBinding.inflate(inflater, container, false)

        // Create backup prepares the backup (the configuration dialog follows); restore chooses the storage
        // to restore from. Both need storage access first: without it the check opens the settings screen.
        binding.firstButton.setOnClickListener {
            if (checkStorageAccess()) {
                // The progress screen reads this action id back to pick its model and its task.
                // The first argument is left null.
                findNavController().navigate(R.id.backup_progress, BackupProgressArgs(null, ProgressAction.PREPARE_BACKUP.id).toBundle())
            }
        }
        binding.secondButton.setOnClickListener {
            if (checkStorageAccess()) {
                findNavController().navigate(R.id.backup_select_storage, Bundle().apply { putString("action", BackupAction.RESTORE.value) })
            }
        }

        binding.firstButton.requestFocus()

        return binding.root
    }

    private fun checkStorageAccess(): Boolean {
        // From Android 11 on, broad file access needs the all-files permission. Earlier versions
        // count as granted and return true without any check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val hasAccess = Environment.isExternalStorageManager()

            // Without access, the app's own all-files settings page is opened. The tap still
            // returns false, so the user must press the button again after granting access.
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
