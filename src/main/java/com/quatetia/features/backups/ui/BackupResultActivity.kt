/*
 * Shows the outcome of a backup or restore, passed as a BackupResult in the intent extra "args". A
 * success lists the affected parts in one sentence under a title chosen by the operation. A
 * failure shows a title for the operation and up to five error lines. The close button finishes
 * the activity.
 */
package com.quatetia.features.backups.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R
import unnamed.ActivityBackupResultBinding
import unnamed.BackupFailure
import unnamed.BackupOperation
import unnamed.BackupResult
import unnamed.BackupSuccess
import unnamed.BaseActivity
import unnamed.Injector

class BackupResultActivity : BaseActivity() {

    private lateinit var binding: ActivityBackupResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)

        setTheme(R.style.BackupsDialogTheme_Transparent)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_backup_result)

        // The typed getParcelableExtra exists from API 33. Older versions use the deprecated
        // untyped call with a safe cast, so a value of the wrong type becomes null.
        val arguments: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("args", BackupResult::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("args") as? BackupResult
        }
        // A missing or wrongly typed argument stops the screen with an exception instead of
        // showing an empty result.
        val backupResult = (arguments ?: error("Arguments not set")) as BackupResult

        when (backupResult) {
            is BackupSuccess -> {
                val restored = backupResult.selection
                // The three flags of selection map in order to preferences, servers and favorites.
                val items = with(restored) {
                    buildList {
                        if (first) add(getString(R.string.msg_backup_item_preferences))
                        if (second) add(getString(R.string.msg_backup_item_servers))
                        if (third) add(getString(R.string.msg_backup_item_favorites))
                    }
                }
                val separator = getString(R.string.msg_backup_item_separator)
                // Example: with all three present and a separator string of "and", the message is
                // "preferences, servers and favorites". Zero items throw.
                val message = when (items.size) {
                    0 -> error("No items were restored")
                    1 -> items[0]
                    2 -> "${items[0]} $separator ${items[1]}"
                    3 -> "${items[0]}, ${items[1]} $separator ${items[2]}"

                    else -> error("Unsupported amount of items: ${items.size}")
                }

                when (backupResult.item) {
                    BackupOperation.BACKUP -> {
                        binding.title.text = getString(R.string.msg_backup_completed_title)
                        binding.message.text = getString(R.string.msg_backup_completed_message, message)
                    }

                    BackupOperation.RESTORE -> {
                        binding.title.text = getString(R.string.msg_backup_restored_title)
                        binding.message.text = getString(R.string.msg_backup_restored_message, message)
                    }
                }
            }

            is BackupFailure -> {
                val title = when (backupResult.item) {
                    BackupOperation.BACKUP -> getString(R.string.msg_create_backup_failed_title)
                    BackupOperation.RESTORE -> getString(R.string.msg_restore_backup_failed_title)
                }
                binding.title.text = title

                // Only the first five errors are shown, one per line. With no errors the message
                // view is hidden, so only the title remains.
                val errors = backupResult.run { details.run { errors } }
                if (errors.isEmpty()) {
                    binding.message.visibility = View.GONE
                } else {
                    binding.message.text = errors.take(5).joinToString(separator = "\n")
                }
            }
        }

        binding.closeButton.setOnClickListener {
            finish()
        }
    }
}
