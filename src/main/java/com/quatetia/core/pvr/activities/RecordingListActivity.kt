package com.quatetia.core.pvr.activities

import android.os.Bundle
import android.view.KeyEvent
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.softbox.iptv.R
import unnamed.AppMessageArgs
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.ConstantCheck
import unnamed.CoroutineJob
import unnamed.CoroutineUtils
import unnamed.DurationUtils
import unnamed.FilteredRecordingConsumer
import unnamed.FunctionConsumer
import unnamed.KeyMapper
import unnamed.Log2
import unnamed.MultiActionContract
import unnamed.OpenDocumentContract
import unnamed.PairSecondFilter
import unnamed.LifecycleScopes
import unnamed.Player
import unnamed.PlayerSource
import unnamed.PvrManager
import unnamed.PvrPlaybackContract
import unnamed.RecordingItemClickHandler
import unnamed.RecordingListBinding
import unnamed.RecordingListCallback
import unnamed.RecordingListDelayCoroutine
import unnamed.RecordingListLauncherCallback
import unnamed.RecordingListPredicate
import unnamed.RecordingTaskFactory
import unnamed.RequestPermissionContract
import androidx.activity.result.ActivityResultLauncher
import unnamed.SelectedRecordingConsumer
import unnamed.TaggedConsumer
import unnamed.ThemeManager
import unnamed.TimeUnit2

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

    var refreshJob: CoroutineJob? = null
    lateinit var recordingLauncher: ActivityResultLauncher
    lateinit var removeRecordingLauncher: ActivityResultLauncher
    lateinit var removeAllRecordingsLauncher: ActivityResultLauncher
    lateinit var permissionRequestLauncher: ActivityResultLauncher
    lateinit var settingsLauncher: ActivityResultLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first: setTheme reads themeManager, and the list below is given
        // keyMapper and database.
        unnamed.Injector.inject(this)
        super.onCreate(savedInstanceState)
        setTheme(this.themeManager.themeResId())
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_recording_list) as RecordingListBinding
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        window.setLayout(-1, -1)
        val recordingList = this.binding.recordingList
        recordingList.setKeyMapper(this.keyMapper)
        recordingList.database = this.database
        this.binding.recordingList.setOnItemSelected(TaggedConsumer(this, 13))
        this.binding.recordingList.setOnItemClicked(RecordingItemClickHandler(this))
        this.binding.footer.showKeys(true, true, true, true)

        // All launchers are created here, before onStart launches permissionRequestLauncher.
        this.recordingLauncher = registerForResult(ConstantCheck(13), PvrPlaybackContract())

        val openDoc1 = OpenDocumentContract()
        this.removeRecordingLauncher = registerForResult(RecordingListCallback(this, 0), openDoc1)

        val openDoc2 = OpenDocumentContract()
        this.removeAllRecordingsLauncher = registerForResult(RecordingListCallback(this, 1), openDoc2)

        val requestPermission = RequestPermissionContract()
        this.permissionRequestLauncher = registerForResult(RecordingListLauncherCallback(this, 0), requestPermission)

        val multiActionRequest = MultiActionContract(10)
        this.settingsLauncher = registerForResult(RecordingListLauncherCallback(this, 1), multiActionRequest)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Key codes are the ones produced by the key mapper; 82 is the menu key
        val translated = this.keyMapper.mapKey(keyCode, event)
        val handled = if (translated != 82) {
            when (translated) {
                // 186 acts on the selected recording, if there is one. The refresh is scheduled
                // even when nothing is selected.
                186 -> {
                    val selected = this.binding.recordingList.selectedRecording
                    selected.ifPresent(FunctionConsumer(22, SelectedRecordingConsumer(this)))
                    this.scheduleRefresh(DurationUtils.of(1, TimeUnit2.SECONDS))
                    true
                }
                // This key only shows the prompt. Its answer goes to RecordingListCallback with
                // index 1.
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
                // 184 acts only when a recording is selected and passes RecordingListPredicate.
                // The refresh runs either way.
                184 -> {
                    val selected = this.binding.recordingList.selectedRecording
                    val filtered = selected.filter(PairSecondFilter(12, RecordingListPredicate.INSTANCE))
                    filtered.ifPresent(FunctionConsumer(21, FilteredRecordingConsumer(this)))
                    this.scheduleRefresh(DurationUtils.of(1, TimeUnit2.SECONDS))
                    true
                }
                else -> super.onKeyDown(keyCode, event)
            }
        } else {
            // The menu key is always consumed.
            Log2.open(this, 22)
            true
        }
        return handled
    }

    override fun onStart() {
        super.onStart()
        // Every start switches the player to the app source and stops it before the list gets
        // focus.
        this.player.onStateReasonChanged(PlayerSource.APP)
        this.player.stop()
        this.permissionRequestLauncher.launch(RecordingTaskFactory.requiredPermissions)
        // With zero delay, the list refreshes as soon as the coroutine runs.
        this.scheduleRefresh(DurationUtils.of(0, TimeUnit2.SECONDS))
        val list = this.binding.recordingList
        list.requestFocus()
    }

    /**
     * At most one refresh is pending at a time, because a new call cancels the previous job. For
     * example, two key presses half a second apart, each with a one-second delay, give a single
     * refresh one second after the second press.
     */
    fun scheduleRefresh(delay: Long) {
        // refreshJob is null before the first call, so nothing is cancelled then.
        this.refreshJob?.cancel(null)
        val lazyScope = LifecycleScopes.getScope(this)
        val coroutine = RecordingListDelayCoroutine(delay, this, null)
        this.refreshJob = CoroutineUtils.launch(lazyScope, null, null, coroutine, 3)
    }
}
