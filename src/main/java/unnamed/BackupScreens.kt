package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quatetia.features.backups.ui.popup.BackupConfigurationActivity
import com.softbox.iptv.R

/**
 * The backup progress page's steps; the id is the "action" navigation argument (BACKUP and RESTORE as
 * [BackupAction] names them). `BackupState` is its other name (BackupStateSwitchMap).
 */
enum class ProgressAction(val id: String) {
    PREPARE_BACKUP("prepare_backup"),
    BACKUP(BackupAction.BACKUP.value),
    LOADING_BACKUP("loading_backup"),
    RESTORE(BackupAction.RESTORE.value);

    fun actionName(): String = id
}

/** What the progress page's big button shows for a step: icon, title, description and the status text. */
open class BackupBigButtonModel(
    @JvmField val icon: Int,
    @JvmField val title: Int,
    @JvmField val description: Int,
    @JvmField val textRes: Int,
)

object PrepareBackupModel : BackupBigButtonModel(
    R.drawable.ic_big_button_create_backup, R.string.btn_create_backup, R.string.btn_create_backup_description, R.string.msg_preparing_backup
)

object BackupModel : BackupBigButtonModel(
    R.drawable.ic_big_button_create_backup, R.string.btn_create_backup, R.string.btn_create_backup_description, R.string.msg_creating_backup
)

object LoadingBackupModel : BackupBigButtonModel(
    R.drawable.ic_big_button_restore_backup, R.string.btn_restore_backup, R.string.btn_restore_backup_description, R.string.msg_loading_backup
)

object RestoreModel : BackupBigButtonModel(
    R.drawable.ic_big_button_restore_backup, R.string.btn_restore_backup, R.string.btn_restore_backup_description, R.string.msg_restoring_backup
)

/** The storage page's big button (icon, title, description) and the message above it. */
data class StorageActionModel(val icon: Int, val title: Int, val description: Int, val message: Int)

/** The views of `item_backup_big_button`, the big button's content. */
class ItemBackupBigButtonBinding(val root: ConstraintLayout, val description: TextView, val icon: View, val title: TextView)

/** A server of the backup in the server selection; the id is its index in the backup. */
data class BackupServerItem(val index: Int, val name: String?, val url: String?, val type: PortalType) : Item {
    override fun getId(): Int = index
}

/** A row of the server selection: a check box with the server's name and address. */
class BackupServerView(context: Context) : LinearLayout(context) {
    val binding = Binding(CheckBox(context).apply { isFocusable = false; isClickable = false }, TextView(context))

    class Binding(@JvmField val checkBox: CheckBox, @JvmField val text: TextView)

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(binding.checkBox)
        addView(binding.text)
    }

    fun setModel(item: BackupServerItem) {
        binding.text.text = listOfNotNull(item.name, item.url).joinToString("\n")
    }
}

/** The pages of the backup configuration dialog, hosted by [BackupConfigurationActivity]. */
abstract class BackupConfigurationFragment : BaseFragment() {
    fun requireConfigurationActivity(): BackupConfigurationActivity = requireActivity() as BackupConfigurationActivity

    fun requireHostActivity(): BaseActivity = requireActivity() as BaseActivity
}
