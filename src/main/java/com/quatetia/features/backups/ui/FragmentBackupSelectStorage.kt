/*
 * Lets the user pick a storage volume for a backup or a restore, then starts that step. The
 * "action" argument picks the button texts and what the action button does. Each time the page
 * starts, storages are reloaded off the main thread, and a receiver for storage mount and removal
 * broadcasts stays registered until onStop. The chosen storage is kept in selectedStorage and its
 * mount point is saved with the instance state, so saveSelection can pick it again when the page
 * is recreated.
 */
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
import android.app.AlertDialog
import android.net.Uri
import java.nio.file.Paths
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.util.Locale
import unnamed.BackupFileListContract
import unnamed.BackupProgressArgs
import unnamed.MediaEventCallback
import unnamed.MultiEventReceiver
import unnamed.FragmentBackupSelectStorageBinding
import unnamed.ProgressAction
import unnamed.StorageActionModel
import unnamed.StorageBackupLoader
import unnamed.StorageInfo
import unnamed.CallbackBridge

class FragmentBackupSelectStorage : BaseFragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    private lateinit var binding: FragmentBackupSelectStorageBinding

    /**
     * Registered anew in each onCreateView; only the restore branch of doAction launches it,
     * passing the storage's mount point as input.
     */
    lateinit var selectFileLauncher: ActivityResultLauncher<Any>

    /**
     * One instance for the fragment's whole life; onStart registers it and onStop unregisters it,
     * so those two calls must stay paired.
     */
    private val mediaReceiver = MultiEventReceiver(MediaEventCallback(this))

    /**
     * The list that doBrowse offers and saveSelection picks from; while it is empty, Browse shows
     * an empty dialog and saveSelection clears the selection.
     */
    var storages: List<StorageInfo> = emptyList()

    @JvmField
    var selectedStorage: StorageInfo? = null

    /** The mount point of the storage chosen before the page was recreated. */
    private var savedMountPoint: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBackupSelectStorageBinding.inflate(inflater, container, false)

        binding.btnBrowse.setOnClickListener { doBrowse() }

        // The chosen backup file is read (then the configuration dialog asks what to restore).
        selectFileLauncher = registerForActivityResult(BackupFileListContract(), CallbackBridge(this, 11)::onActivityResult)

        val arguments = requireArguments()
        // Set before any read so that Parcelable values in the bundle are unmarshalled with this
        // class's loader.
        arguments.classLoader = FragmentBackupSelectStorage::class.java.classLoader
        // A missing key and a null value fail here with different messages; a string that matches
        // no BackupAction fails at the requireNotNull below.
        require(arguments.containsKey("action")) {
            "Required argument \"action\" is missing and does not have an android:defaultValue"
        }
        val actionValue = arguments.getString("action")
            ?: throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
        // Matched against each constant's value field, not its enum name.
        val action = requireNotNull(BackupAction.values().firstOrNull { it.value == actionValue })

        binding.btnAction.setOnClickListener { doAction(action) }
        // Only the drawable and strings differ between the two actions; as an expression, the when
        // has to cover every BackupAction value to compile.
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

        // Only read here; saveSelection compares it with the loaded storages' mount points.
        savedMountPoint = savedInstanceState?.getString("storage")

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Null is stored when nothing is selected, so a recreated page falls back to the
        // removable-then-first rule.
        outState.putString("storage", selectedStorage?.mountPoint)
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
            // Media broadcasts carry a file URI as their data; a filter without this data scheme
            // would not match them.
            addDataScheme(ContentResolver.SCHEME_FILE)
        }.also {
            context?.registerReceiver(mediaReceiver, it)
        }

        // Runs on the IO dispatcher inside lifecycleScope, so the coroutine is cancelled with the
        // fragment; a new load starts on every onStart.
        lifecycleScope.launch(Dispatchers.IO) {
            StorageBackupLoader(this@FragmentBackupSelectStorage, emptyList(), false).run()
        }
    }

    override fun onStop() {
        // Unregistered before super.onStop, mirroring the registration after super.onStart.
        context?.unregisterReceiver(mediaReceiver)
        super.onStop()
    }

    /**
     * A backup writes quatetia-backup-<date>_<hhmmss>.zip on the chosen storage and goes on to write it; with no
     * storage chosen nothing happens. A restore lists the storage's backup files, and needs a storage.
     */
    private fun doAction(action: BackupAction) {
        when (action) {
            BackupAction.BACKUP -> {
                val storage = selectedStorage ?: return
                // Gives the eight-digit basic ISO date, an underscore, then hour, minute and
                // second as two digits each; for example, a time of 9:07:03 ends the name in
                // _090703.
                val formatter = DateTimeFormatterBuilder().append(DateTimeFormatter.BASIC_ISO_DATE).appendLiteral("_")
                    .appendValue(ChronoField.HOUR_OF_DAY, 2).appendValue(ChronoField.MINUTE_OF_HOUR, 2)
                    .appendValue(ChronoField.SECOND_OF_MINUTE, 2).toFormatter(Locale.US)
                // Local time at second resolution: two backups started within the same second on
                // the same storage get the same file name.
                val date = formatter.format(LocalDateTime.now())
                val uri = Uri.fromFile(Paths.get(storage.mountPoint, "quatetia-backup-$date.zip").toFile())
                // The target URI is stored on the controller before navigating: the backup step reads it there.
                (requireActivity() as BackupActivity).backupHelper.backupUri = uri
                // The progress page gets only the action id and a null first argument; the target
                // file comes from backupUri.
                findNavController().navigate(R.id.backup_progress, BackupProgressArgs(null, ProgressAction.BACKUP.id).toBundle())
            }
            // The elvis operator returns from doAction before the launcher is used.
            BackupAction.RESTORE -> selectFileLauncher.launch((selectedStorage ?: return).mountPoint)
        }
    }

    /** Browse: the storages to choose from. */
    private fun doBrowse() {
        // Captured so the click callback indexes the same list the dialog showed, even if storages
        // is replaced while the dialog is open.
        val choices = storages
        AlertDialog.Builder(requireContext())
            .setItems(choices.map { it.description ?: it.mountPoint }.toTypedArray()) { _, which -> onStorageSelected(choices[which]) }
            .show()
    }

    private fun onStorageSelected(storage: StorageInfo) {
        selectedStorage = storage
        // Falls back to the mount point when there is no description, as the browse dialog does.
        binding.storage.text = storage.description ?: storage.mountPoint
    }

    /**
     * After the storages load: the storage chosen before stays while it is listed (and [updateDefault] is false);
     * else the one saved with the page, else the first removable one, else the first.
     */
    fun saveSelection(updateDefault: Boolean) {
        // For example, with storages [internal, usb (removable)], no current pick and no saved
        // mount point, usb is chosen; with an empty list the null branch clears both the selection
        // and the label.
        val current = selectedStorage?.takeIf { !updateDefault && it in storages }
        val storage = current ?: storages.firstOrNull { it.mountPoint == savedMountPoint }
            ?: storages.firstOrNull { it.removable } ?: storages.firstOrNull()
        if (storage == null) {
            selectedStorage = null
            binding.storage.text = ""
        } else {
            onStorageSelected(storage)
        }
    }
}
