/*
 * Lists the PVR schedules and lets the remote add, delete or edit them. onCreate gives the list
 * this activity's refresh disposable and its list-change and focus callbacks, and wires the two
 * buttons. onStart stops the player, resets firstResume and asks for permissions. onResume then
 * queues a list timeout whose argument depends on firstResume. Keys from the key mapper delete or
 * edit the selected schedule, and focus changes rebuild the footer hints through updateFooter.
 */
package com.quatetia.core.pvr.activities

import android.os.Bundle
import android.view.KeyEvent
import com.softbox.iptv.R
import io.reactivex.rxjava3.disposables.SerialDisposable
import java.util.UUID
import unnamed.ApiResolver
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.CoroutineUtils
import unnamed.KeyMapper
import unnamed.Log2
import unnamed.PlayerSource
import unnamed.Player
import unnamed.PvrData
import unnamed.PvrManager
import com.quatetia.common.PvrManagerImpl
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.ActivityResultLauncher
import unnamed.ScheduleHeader as ScheduleItem
import unnamed.ScheduleManagerBinding
import unnamed.NewPvrScheduleContract
import unnamed.RecordingTaskFactory
import unnamed.SwitchConsumer
import unnamed.ThemeManager

class ScheduleManagerActivity : BaseActivity() {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var pvrManager: PvrManager

    lateinit var themeManager: ThemeManager

    lateinit var keyMapper: KeyMapper

    lateinit var player: Player

    lateinit var scheduleStore: ApiResolver

    lateinit var binding: ScheduleManagerBinding

    /**
     * Shared with the list as its refreshDisposable and disposed in onDestroy, which stops the
     * list's refresh work along with the activity.
     */
    val disposable = SerialDisposable()
    /**
     * Holds the latest edit load. Setting a new one disposes the previous one, so a second press
     * of 185 drops a load still pending.
     */
    private val editDisposable = SerialDisposable()
    lateinit var scheduleLauncher: ActivityResultLauncher<Any>
    lateinit var permissionRequestLauncher: ActivityResultLauncher<Array<String>>

    // Set again on every start; the first resume after a start refreshes the list differently
    var firstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        unnamed.Injector.inject(this)
        super.onCreate(savedInstanceState)
        setTheme(this.themeManager.themeResId())
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_manager) as ScheduleManagerBinding
        window.setLayout(-1, -1)
        val scheduleList = this.binding.scheduleList
        scheduleList.setKeyMapper(this.keyMapper)
        scheduleList.refreshDisposable = this.disposable
        // The footer shows only when the list is empty; then the focus view takes focus.
        @Suppress("UNCHECKED_CAST")
        this.binding.scheduleList.setOnListChanged(unnamed.TaggedConsumer(this, 14) as java.util.function.Consumer<List<ScheduleItem>>)
        // The list's focus decides the footer. Focus on a non-empty list shows the delete and edit
        // hints.
        this.binding.scheduleList.setOnFocusChangeListener { _, hasFocus -> updateFooter(hasFocus) }
        this.binding.footer.setSeparators(true, false, false, true)

        // ScheduleManagerClick 0 (not in the first commit): a new schedule on the current connection, no channel or time yet.
        this.binding.primaryButton.setOnClickListener {
            // With no current portal the button does nothing.
            val portal = this.scheduleStore.getCurrentPortal() ?: return@setOnClickListener
            this.scheduleLauncher.launch(RecordingTaskFactory.fromScheduleData(PvrData(portal, null, null)))
        }

        val newSchedule = NewPvrScheduleContract()
        // The new-schedule screen's result is ignored, and the list is updated by the timeout
        // queued on the next resume.
        this.scheduleLauncher = registerForResult({ }, newSchedule)
        // ScheduleManagerClick 1: closes the manager, as the app's other secondary buttons do.
        this.binding.secondaryButton.setOnClickListener { finish() }

        val requestPermission = RequestMultiplePermissions()
        // Permissions are only requested here; their result is not acted on.
        this.permissionRequestLauncher = registerForResult({ }, requestPermission)

    }

    override fun onDestroy() {
        this.disposable.dispose()
        this.editDisposable.dispose()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Key codes are the ones produced by the key mapper; 82 is the menu key
        val translated = this.keyMapper.mapKey(keyCode, event)
        val handled = if (translated != 82) {
            when (translated) {
                186 -> {
                    val selected = this.binding.scheduleList.getSelectedItemOrNull() as ScheduleItem?
                    if (selected != null) {
                        val id = selected.getId()
                        // UUID.fromString throws IllegalArgumentException if the id is not in UUID
                        // form.
                        val uuid = UUID.fromString(id)
                        (this.pvrManager as PvrManagerImpl).removeSchedule(uuid)
                    }
                    // Queued even when nothing is selected, so the list still refreshes.
                    this.binding.scheduleList.scheduleTimeout(1)
                    true
                }
                // 185 acts only when an item is selected, mapping it through ScheduleItemMapper.
                // It does not refresh the list. (ScheduleItemMapper: a schedule row's task as
                // RecordingTaskFactory.fromTask's args; ScheduleManagerOptional: the schedule screen.)
                185 -> {
                    val selected = this.binding.scheduleList.getSelectedItemOrNull() as ScheduleItem?
                    if (selected?.program != null) {
                        // No scheduler is set, so the mapping and SwitchConsumer run on whichever
                        // thread loadTask emits on.
                        this.editDisposable.set(this.pvrManager.loadTask(UUID.fromString(selected.getId())).map(RecordingTaskFactory::fromTask)
                            .subscribe(SwitchConsumer(this, 14)))
                    }
                    true
                }
                else -> super.onKeyDown(keyCode, event)
            }
        } else {
            Log2.open(this, 22)
            true
        }
        return handled
    }

    override fun onResume() {
        super.onResume()
        // The first resume after a start passes 0 and later resumes pass 1. Start then resume
        // gives 0; pausing and resuming without a stop gives 1.
        this.binding.scheduleList.scheduleTimeout(if (!this.firstResume) 1 else 0)
        this.firstResume = false
        val scheduleList = this.binding.scheduleList
        scheduleList.requestFocus()
    }

    override fun onStart() {
        super.onStart()
        this.player.onStateReasonChanged(PlayerSource.APP)
        this.player.stop()
        // Reset here so that a return from the stopped state counts as a first resume again.
        this.firstResume = true
        this.permissionRequestLauncher.launch(RecordingTaskFactory.requiredPermissions)
    }

    /**
     * itemChange receives the list's hasFocus from the focus listener.
     */
    fun updateFooter(itemChange: Boolean) {
        // Starts from a cleared footer with only the menu hint, so hints from the last call do not
        // stay behind.
        this.binding.footer.reset(false)
        this.binding.footer.setMenuRes(R.string.key_menu)
        if (itemChange) {
            if (!this.binding.scheduleList.items.isEmpty()) {
                this.binding.footer.setBlueRes(R.string.key_delete)
                this.binding.footer.setYellowRes(R.string.key_edit)
                this.binding.footer.setSeparators(true, false, false, true)
                return
            }
        }
        // Reached when the list is unfocused or empty. Every separator is then turned off, and
        // only the menu hint stays.
        this.binding.footer.setSeparators(false, false, false, false)
    }
}
