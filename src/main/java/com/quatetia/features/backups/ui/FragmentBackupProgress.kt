/*
 * Progress screen for backup work. It maps the action id from its arguments to a ProgressAction,
 * binds the matching display model and starts runBackupAction with the action and the arguments.
 * collectBackupProgress lets the running work push BackupProgress updates onto the main thread for
 * this fragment.
 */
package com.quatetia.features.backups.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BackupModel
import unnamed.BackupProgress
import unnamed.BackupProgressArgs
import unnamed.BaseFragment
import unnamed.FragmentBackupProgressBinding
import unnamed.LoadingBackupModel
import unnamed.PrepareBackupModel
import unnamed.ProgressAction
import unnamed.RestoreModel
import unnamed.UpdateProgressCoroutine
import unnamed.runBackupAction

class FragmentBackupProgress : BaseFragment() {

    lateinit var binding: FragmentBackupProgressBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBackupProgressBinding.inflate(inflater, container, false)

        val args = BackupProgressArgs.fromBundle(requireArguments())
        val id = args.action
        // An id that matches no ProgressAction throws, so every caller must pass one of its ids.
        val action = ProgressAction.values().firstOrNull { it.id == id }
            ?: error("Unknown action ID: $id")

        binding.model = when (action) {
            ProgressAction.PREPARE_BACKUP -> PrepareBackupModel
            ProgressAction.BACKUP -> BackupModel
            ProgressAction.LOADING_BACKUP -> LoadingBackupModel
            ProgressAction.RESTORE -> RestoreModel
        }

        // The work is tied to the fragment's own lifecycleScope, not the view's, and starts once
        // the fragment is at least created.
        lifecycleScope.launchWhenCreated {
            runBackupAction(action, args)
        }

        return binding.root
    }

    companion object {

        suspend fun collectBackupProgress(backupProgress: BackupProgress, fragment: FragmentBackupProgress) {
            // Progress updates touch the views, so they run on the main dispatcher whatever thread
            // the caller uses.
            withContext(Dispatchers.Main) {
                UpdateProgressCoroutine(backupProgress, fragment)(this)
            }
        }
    }
}
