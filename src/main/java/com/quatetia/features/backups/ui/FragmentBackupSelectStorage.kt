package com.quatetia.features.backups.ui

import android.content.ContentResolver
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.softbox.iptv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BackupAction
import unnamed.BaseFragment
import unnamed.FragmentBackupSelectStorageArgs
import unnamed.FragmentBackupSelectStorageBinding
import unnamed.FragmentBackupSelectStorageDirections
import unnamed.MediaEventCallback
import unnamed.MultiEventReceiver
import unnamed.SelectBackupFileContract
import unnamed.StorageActionModel
import unnamed.StorageBackupLoader
import unnamed.StorageInfo
import unnamed.StorageResult
import unnamed.navigateIntent

/**
 * Lets the user choose a storage location for a backup or a restore. The required "action"
 * argument decides which one and sets the icon and texts shown.
 */
class FragmentBackupSelectStorage : BaseFragment() {

    private lateinit var binding: FragmentBackupSelectStorageBinding

    private lateinit var storagePickerLauncher: ActivityResultLauncher<Unit>
    private val mediaReceiver = MultiEventReceiver(MediaEventCallback(this))

    private var storages: List<StorageInfo> = emptyList()

    private var selectedStorage: StorageInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBackupSelectStorageBinding.inflate(inflater, container, false)

        binding.btnBrowse.setOnClickListener { doBrowse() }

        storagePickerLauncher = registerForActivityResult(SelectBackupFileContract(), ::onStorageSelected)

        val arguments = requireArguments()
        // The class loader must be set before reading values, so that Parcelable entries in the
        // arguments bundle can be unpacked with this module's classes.
        arguments.classLoader = FragmentBackupSelectStorageArgs::class.java.classLoader
        require(arguments.containsKey("action")) {
            "Required argument \"action\" is missing and does not have an android:defaultValue"
        }
        val actionValue = arguments.getString("action")
            ?: throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
        // The string must equal the value of one BackupAction, or requireNotNull throws here.
        val action = requireNotNull(BackupAction.values().firstOrNull { it.value == actionValue })

        binding.btnAction.setOnClickListener { doAction(action) }
        binding.model = when (action) {
            BackupAction.BACKUP -> StorageActionModel(
                R.drawable.ic_big_button_create_backup,
                R.string.btn_create_backup,
                R.string.btn_create_backup_description,
                R.string.msg_select_storage_to_save_data
            )
            BackupAction.RESTORE -> StorageActionModel(
                R.drawable.ic_big_button_restore_backup,
                R.string.btn_restore_backup,
                R.string.btn_restore_backup_description,
                R.string.msg_select_storage_to_restore_from
            )
        }
        binding.btnAction.requestFocus()

        selectedStorage = if (savedInstanceState != null) {
            // API 33 and later use the typed overload. Older versions use `as?`, so a value of the
            // wrong type becomes null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("storage", StorageInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<Parcelable>("storage") as? StorageInfo
            }
        } else {
            null
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("storage", selectedStorage)
    }

    override fun onStart() {
        super.onStart()

        // Listen for storage devices being mounted or removed
        IntentFilter().apply {
            addAction(Intent.ACTION_MEDIA_MOUNTED)
            addAction(Intent.ACTION_MEDIA_UNMOUNTED)
            addAction(Intent.ACTION_MEDIA_EJECT)
            addAction(Intent.ACTION_MEDIA_REMOVED)
            addAction(Intent.ACTION_MEDIA_BAD_REMOVAL)
            // Media broadcasts carry file: URIs. Without this scheme the filter would not match
            // any of the actions above.
            addDataScheme(ContentResolver.SCHEME_FILE)
        }.also {
            // Registered in onStart and unregistered in onStop, so the receiver only listens while
            // the fragment is started. Every unregister needs a matching register before it.
            context?.registerReceiver(mediaReceiver, it)
        }

        lifecycleScope.launch(Dispatchers.IO) {
            storages = StorageBackupLoader(requireContext())
        }
    }

    override fun onStop() {
        context?.unregisterReceiver(mediaReceiver)
        super.onStop()
    }

    private fun doAction(action: BackupAction) {
        // If navigateIntent returns true, the default navigation below is skipped.
        if ((getContext() ?: return).navigateIntent(
                ::doAction.name,
                FragmentBackupSelectStorageDirections
                    .actionFragmentSelectStorageToFragmentSelectBackupAllGroups()
            )
        ) {
            return
        }

        findNavController().navigate(
            FragmentBackupSelectStorageDirections
                .actionFragmentSelectStorageToActivityBackupManager(action)
        )
    }

    private fun doBrowse() {
        // If navigateIntent returns true, the storage picker is not launched.
        if ((getContext() ?: return).navigateIntent(
                ::doBrowse.name,
                FragmentBackupSelectStorageDirections
                    .actionFragmentSelectStorageToDialogFragmentMountStorageBrowse()
            )
        ) {
            return
        }

        storagePickerLauncher.launch(Unit)
    }

    private fun onStorageSelected(result: StorageResult?) {
        // A null result leaves the previous selection as it was.
        result ?: return

        selectedStorage = result.storage
    }
}
