package com.quatetia.core.pvr.activities

import android.os.Bundle
import android.view.KeyEvent
import com.softbox.iptv.R
import io.reactivex.rxjava3.disposables.SerialDisposable
import java.util.UUID
import unnamed.ApiResolver
import unnamed.AppPlayer
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.ConstantCheck
import unnamed.CoroutineUtils
import unnamed.FocusChangeRouter
import unnamed.FunctionConsumer
import unnamed.KeyMapper
import unnamed.Log2
import unnamed.MappingFunction2
import unnamed.NewPvrScheduleContract
import unnamed.PlayerSource
import unnamed.PvrManager
import unnamed.PvrManagerImpl
import unnamed.RecordingTaskFactory
import unnamed.RequestPermissionContract
import androidx.activity.result.ActivityResultLauncher
import unnamed.ScheduleItem
import unnamed.ScheduleItemMapper
import unnamed.ScheduleManagerBinding
import unnamed.ScheduleManagerClick
import unnamed.ScheduleManagerOptional
import unnamed.SubscriptionHolder
import unnamed.TaggedConsumer
import unnamed.ThemeManager

class ScheduleManagerActivity : BaseActivity() {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var pvrManager: PvrManager

    lateinit var themeManager: ThemeManager

    lateinit var keyMapper: KeyMapper

    lateinit var player: AppPlayer

    lateinit var scheduleStore: ApiResolver

    lateinit var binding: ScheduleManagerBinding

    val subscriptionHolder = SubscriptionHolder()
    val disposable = SerialDisposable()
    lateinit var scheduleLauncher: ActivityResultLauncher
    lateinit var permissionRequestLauncher: ActivityResultLauncher

    // Set again on every start; the first resume after a start refreshes the list differently
    var firstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first: setTheme reads themeManager, and the list below is given
        // keyMapper.
        unnamed.Injector.inject(this)
        super.onCreate(savedInstanceState)
        setTheme(this.themeManager.themeResId())
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_manager) as ScheduleManagerBinding
        window.setLayout(-1, -1)
        val scheduleList = this.binding.scheduleList
        scheduleList.setKeyMapper(this.keyMapper)
        scheduleList.subscriptionHolder = this.subscriptionHolder
        this.binding.scheduleList.setOnListChanged(TaggedConsumer(this, 14))
        this.binding.scheduleList.setOnFocusChangeListener(FocusChangeRouter(this, 7))
        this.binding.footer.showKeys(true, false, false, true)
        this.binding.primaryButton.setOnClickListener(ScheduleManagerClick(this, 0))

        val newSchedule = NewPvrScheduleContract()
        // Both launchers exist before onStart launches the permission request.
        this.scheduleLauncher = registerForResult(ConstantCheck(14), newSchedule)
        this.binding.secondaryButton.setOnClickListener(ScheduleManagerClick(this, 1))

        val requestPermission = RequestPermissionContract()
        this.permissionRequestLauncher = registerForResult(ConstantCheck(15), requestPermission)

    }

    override fun onDestroy() {
        // Releases the held subscription before the activity is torn down.
        this.disposable.c()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Key codes are the ones produced by the key mapper; 82 is the menu key
        val translated = this.keyMapper.mapKey(keyCode, event)
        val handled = if (translated != 82) {
            when (translated) {
                // 186 removes the selected schedule. Its id must be a UUID string, since
                // UUID.fromString throws IllegalArgumentException otherwise. The list is refreshed
                // even when nothing is selected.
                186 -> {
                    val selected = this.binding.scheduleList.getSelectedItemOrNull() as ScheduleItem?
                    if (selected != null) {
                        val id = selected.getId()
                        val uuid = UUID.fromString(id)
                        (this.pvrManager as PvrManagerImpl).removeSchedule(uuid)
                    }
                    this.binding.scheduleList.refresh(1)
                    true
                }
                // 185 acts only when an item is selected, mapping it through ScheduleItemMapper.
                // It does not refresh the list.
                185 -> {
                    val selected = this.binding.scheduleList.selectedItem
                    val mapped = selected.map(MappingFunction2(21, ScheduleItemMapper.INSTANCE))
                    mapped.ifPresent(FunctionConsumer(24, ScheduleManagerOptional(this)))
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

    override fun onResume() {
        super.onResume()
        // The first resume after a start refreshes with 0 and later resumes refresh with 1. For
        // example, start, resume, pause, resume gives 0 then 1, and a stop followed by a start
        // resets it to 0.
        this.binding.scheduleList.refresh(if (!this.firstResume) 1 else 0)
        this.firstResume = false
        val scheduleList = this.binding.scheduleList
        scheduleList.requestFocus()
    }

    override fun onStart() {
        super.onStart()
        this.player.setSource(PlayerSource.APP)
        this.player.stop()
        // Reset here because onStart always runs before the onResume that follows it.
        this.firstResume = true
        this.permissionRequestLauncher.launch(RecordingTaskFactory.requiredPermissions)
    }

    /**
     * The delete and edit labels and keys are shown only when itemChange is true and the list has
     * items. Otherwise all keys are hidden, and the menu label is set in both cases.
     */
    fun updateFooter(itemChange: Boolean) {
        this.binding.footer.setExpanded(false)
        this.binding.footer.setMenuLabel(R.string.key_menu)
        if (itemChange) {
            if (!this.binding.scheduleList.items.isEmpty()) {
                this.binding.footer.setFirstKeyLabel(R.string.key_delete)
                this.binding.footer.setLastKeyLabel(R.string.key_edit)
                this.binding.footer.showKeys(true, false, false, true)
                return
            }
        }
        this.binding.footer.hideKeys()
    }
}
