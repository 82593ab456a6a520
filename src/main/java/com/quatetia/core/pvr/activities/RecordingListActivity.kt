/*
 * Shows the recordings in a list with a hint footer, and lets the remote play, remove one, remove
 * all or cancel them. onCreate hands the list its key mapper, database and selection and click
 * handlers, then registers the result launchers that later calls use. Key presses in onKeyDown
 * either open a confirmation prompt or cancel at once. Confirmed prompts remove through
 * PvrManagerImpl and refresh right away, while key actions queue a refresh through
 * scheduleRefresh. onStart stops the player, asks for the recording permissions and queues a
 * refresh with no delay.
 */
package com.quatetia.core.pvr.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.ParcelUuid
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import com.quatetia.common.PvrManagerImpl
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.softbox.iptv.R
import unnamed.AppMessageArgs
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.KeyMapper
import unnamed.Log2
import unnamed.OpenDocumentContract
import unnamed.Picker
import unnamed.RecordingListRunnable
import unnamed.Player
import unnamed.PlayerSource
import unnamed.PvrManager
import unnamed.PvrPlaybackContract
import unnamed.RecordingItemClickHandler
import unnamed.Recording2
import unnamed.RecordingListBinding
import unnamed.RecordingListRefresher
import unnamed.RecordingStatus2
import unnamed.RecordingTaskFactory
import unnamed.delayRefresh
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import unnamed.ThemeManager
import java.util.UUID
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecordingListActivity : BaseActivity() {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var pvrManager: PvrManager

    lateinit var themeManager: ThemeManager

    lateinit var keyMapper: KeyMapper

    lateinit var player: Player

    lateinit var database: AppDatabase

    lateinit var binding: RecordingListBinding

    /**
     * The last coroutine started by scheduleRefresh, kept so that the next call can cancel it;
     * null until the first call.
     */
    var refreshJob: Job? = null
    lateinit var recordingLauncher: ActivityResultLauncher<UUID>
    lateinit var removeRecordingLauncher: ActivityResultLauncher<AppMessageArgs>
    lateinit var removeAllRecordingsLauncher: ActivityResultLauncher<AppMessageArgs>
    lateinit var permissionRequestLauncher: ActivityResultLauncher<Array<String>>
    lateinit var settingsLauncher: ActivityResultLauncher<Unit>

    override fun onCreate(savedInstanceState: Bundle?) {
        unnamed.Injector.inject(this)
        super.onCreate(savedInstanceState)
        setTheme(this.themeManager.themeResId())
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_recording_list) as RecordingListBinding
        window.setLayout(-1, -1)
        val recordingList = this.binding.recordingList
        recordingList.setKeyMapper(this.keyMapper)
        recordingList.database = this.database
        // The selected row's recording fills the footer; the lookup runs on the background dispatcher.
        @Suppress("UNCHECKED_CAST")
        this.binding.recordingList.setOnItemSelected(unnamed.TaggedConsumer(this, 13) as java.util.function.Consumer<unnamed.Item>)
        this.binding.recordingList.setOnItemClicked(RecordingItemClickHandler(this))
        this.binding.footer.setSeparators(true, true, true, true)

        // Playback's result is ignored.
        this.recordingLauncher = registerForResult({ }, PvrPlaybackContract())

        val openDoc1 = OpenDocumentContract()
        // A confirmed prompt removes the recording its extras name (remove one) or every listed one (remove all).
        this.removeRecordingLauncher = registerForResult({ args ->
            if (args != null) {
                (pvrManager as PvrManagerImpl).removeSchedule((args.extras as ParcelUuid).uuid)
                RecordingListRefresher(this).refresh()
            }
        }, openDoc1)

        // Remove-all has its own prompt launcher, so its confirmation is not confused with a
        // single removal.
        val openDoc2 = OpenDocumentContract()
        this.removeAllRecordingsLauncher = registerForResult({ args ->
            if (args != null) {
                // Takes the list's items at the moment of confirmation and casts each to
                // Recording2, so every item in the list must be one.
                binding.recordingList.items.forEach { (pvrManager as PvrManagerImpl).removeSchedule((it as Recording2).id) }
                RecordingListRefresher(this).refresh()
            }
        }, openDoc2)

        val requestPermission = RequestMultiplePermissions()
        // The permission grant result goes to Picker, with three RecordingListRunnable callbacks
        // of kinds 0, 1 and 2 for it to choose from.
        this.permissionRequestLauncher = registerForResult({
            Picker.handlePermissionResults(this, it, RecordingListRunnable(this, 0), RecordingListRunnable(this, 1), RecordingListRunnable(this, 2))
        }, requestPermission)

        // The app's details in the system settings, where the permissions can be granted; back here they are asked again.
        val multiActionRequest = object : ActivityResultContract<Unit, Unit>() {
            override fun createIntent(context: Context, input: Unit) =
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", context.packageName, null))

            override fun parseResult(resultCode: Int, intent: Intent?) = Unit
        }
        // The new request feeds its result back into the Picker handler above, so a denial can
        // lead to the settings screen again.
        this.settingsLauncher = registerForResult({ permissionRequestLauncher.launch(RecordingTaskFactory.requiredPermissions) }, multiActionRequest)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Key codes are the ones produced by the key mapper; 82 is the menu key
        val translated = this.keyMapper.mapKey(keyCode, event)
        // The translated code picks the action, but an unmatched key reaches super with its
        // original keyCode.
        val handled = if (translated != 82) {
            when (translated) {
                // The prompt opens only when a row is selected. The one-second refresh is queued
                // whatever happens, so it can run while the prompt is still showing.
                186 -> {
                    val selected = this.binding.recordingList.getSelectedRecording()
                    selected.ifPresent {
                        this.removeRecordingLauncher.launch(
                            AppMessageArgs(this.getString(R.string.pvr_remove_recording_prompt_message), R.string.btn_yes, R.string.btn_cancel, ParcelUuid(it.id))
                        )
                    }
                    this.scheduleRefresh(1.toDuration(DurationUnit.SECONDS))
                    true
                }
                // No refresh is queued here, because the confirm callback refreshes after it
                // removes the recordings.
                183 -> {
                    this.removeAllRecordingsLauncher.launch(
                        AppMessageArgs(
                            this.getString(R.string.pvr_remove_all_recordings_prompt_message),
                            R.string.pvr_remove_all_recordings_btn_yes,
                            12
                        )
                    )
                    true
                }
                184 -> {
                    val selected = this.binding.recordingList.getSelectedRecording()
                    // Only a recording that is in progress or scheduled is cancelled. Any other
                    // status does nothing, yet the key is still consumed and a refresh still
                    // queued.
                    val filtered = selected.filter { it.status == RecordingStatus2.RECORDING || it.status == RecordingStatus2.SCHEDULED }
                    filtered.ifPresent { (pvrManager as PvrManagerImpl).cancel(it.id) }
                    this.scheduleRefresh(1.toDuration(DurationUnit.SECONDS))
                    true
                }
                else -> super.onKeyDown(keyCode, event)
            }
        } else {
            // Menu key: opens Log2 with kind 22 and consumes the key.
            Log2.open(this, 22)
            true
        }
        return handled
    }

    override fun onStart() {
        super.onStart()
        this.player.onStateReasonChanged(PlayerSource.APP)
        this.player.stop()
        this.permissionRequestLauncher.launch(RecordingTaskFactory.requiredPermissions)
        // Runs on every start, replacing any delayed refresh still pending from before.
        this.scheduleRefresh(0.toDuration(DurationUnit.SECONDS))
        val list = this.binding.recordingList
        list.requestFocus()
    }

    /**
     * Duration is an inline value class, so Kotlin would mangle this function's JVM name. The
     * annotation keeps it as scheduleRefresh.
     */
    @JvmName("scheduleRefresh")
    fun scheduleRefresh(delay: Duration) {
        // The pending job is cancelled first, so at most one job from here is live. Two presses
        // half a second apart leave only the second press's job. The job is tied to lifecycleScope
        // and ends when the activity is destroyed.
        this.refreshJob?.cancel(null)
        val lazyScope = this.lifecycleScope
        this.refreshJob = lazyScope.launch { delayRefresh(delay) }
    }
}
