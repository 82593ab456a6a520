/*
 * Runs an overlay that stays hidden until a pending reminder arrives from ReminderStore, then
 * binds it, shows it and takes focus. Dismissed reminders from the store reset it, while Back only
 * hides it and marks its id in dismissedTaskReminders. Separately, each PVR task that starts is
 * turned into a PlaybackRequest for its channel once checkConnection agrees. The collectors live
 * in the view's lifecycle scope, and the fragment is a reminder listener of PvrManagerImpl only
 * between onStart and onStop.
 */
package com.obretix.mygicaiptv.overlays.reminder

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitSingleOrNull
import kotlinx.coroutines.withContext
import javax.inject.Inject
import unnamed.ApiResolver
import unnamed.BaseFragment
import unnamed.Category
import unnamed.CategoryDaoImpl
import unnamed.ChannelHistoryManager
import unnamed.ChannelRepository
import unnamed.Lazy
import unnamed.ExtendedListener
import unnamed.Injector
import unnamed.Logger
import unnamed.PendingReminder
import unnamed.PlaybackRequest
import unnamed.PvrManager
import unnamed.PvrManagerImpl
import unnamed.Recorder
import unnamed.RecordingStatus2
import unnamed.RecordingTaskData
import unnamed.ReminderManager
import unnamed.ReminderMessageLoader
import unnamed.ReminderRemindJob
import unnamed.dismissedTaskReminders
import unnamed.ReminderListener
import unnamed.ReminderMessageBinding
import unnamed.ReminderStore
import java.util.UUID
import java.util.concurrent.CancellationException
import com.quatetia.getbuzz.core.db.impl.room.DBChannel as Channel

class ReminderMessageFragment() : BaseFragment(), ReminderListener {

    @Inject internal lateinit var api: ApiResolver
    @Inject internal lateinit var reminderStore: ReminderStore
    @Inject internal lateinit var pvrManager: PvrManager
    @Inject internal lateinit var database: AppDatabase
    @Inject internal lateinit var programRepository: ExtendedListener
    @Inject internal lateinit var ioScope: Lazy<ChannelHistoryManager>
    @Inject internal lateinit var mainScope: Lazy<ChannelRepository>

    /**
     * The view that had focus before the overlay appeared, restored when the overlay is hidden.
     */
    private var savedFocus: View? = null
    /**
     * Consumes both the down and the up of Back, so neither reaches the activity, but acts only on
     * the up; every other key returns false and passes on.
     */
    private val backKeyListener = View.OnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                resetReminder(false)
            }
            true
        } else {
            false
        }
    }
    /**
     * Id of the reminder on show; on Back it is added to dismissedTaskReminders, and a reset
     * clears it.
     */
    @JvmField
    var reminderId: UUID? = null
    /**
     * Cancelled by every resetReminder call.
     */
    @JvmField
    var scheduledJob: Job? = null

    lateinit var binding: ReminderMessageBinding
    /** The reminders' keeper (the PVR manager), which tells when reminders are set or removed. */
    internal val remindManager: ReminderManager get() = pvrManager as ReminderManager
    /** What reads the due reminders again when reminders change. */
    internal val findTarget: ReminderStore get() = reminderStore
    /**
     * The reminder last handed to scheduleReminder, cleared on reset.
     */
    @JvmField
    var pendingReminder: PendingReminder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        unnamed.Injector.inject(this)
        super.onCreateView(inflater, container, savedInstanceState)

        binding = ReminderMessageBinding.inflate(inflater, container, false)

        binding.container.isFocusable = true
        binding.container.isFocusableInTouchMode = true
        binding.container.setOnKeyListener(backKeyListener)

        // Collection stops with the view's lifecycle scope when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            reminderStore.pendingReminders.collect { scheduleReminder(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every dismissal resets, whatever value is emitted.
            reminderStore.dismissedReminders.collect { resetReminder(true) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            pvrManager.startedTasks.collect { task ->
                if (checkConnection(task)) {
                    buildReminder(task.channel)?.let { programRepository.requestPlayback(it) }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The reminders are read again whenever one is set or removed, while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { ReminderRemindJob(this@ReminderMessageFragment) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The PVR tasks' reminders load while the overlay is started (ReminderMessageLoader).
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { ReminderMessageLoader(this@ReminderMessageFragment).load() }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Each start begins hidden, and the key listener is set again because onStop clears it.
        binding.root.visibility = View.GONE
        binding.container.setOnKeyListener(backKeyListener)
        (pvrManager as PvrManagerImpl).reminderListeners.add(this)
    }

    override fun onStop() {
        (pvrManager as PvrManagerImpl).reminderListeners.remove(this)
        binding.container.setOnKeyListener(null)
        super.onStop()
    }

    /**
     * PLAYER tasks pass at once; for the others the portal API is asked for connection limits, and
     * a missing API or field counts as 1. For example, max 2 with 3 active gives false, max 2 with
     * 2 active gives true, and any max of 1 or less gives true. Cancellation is rethrown so the
     * coroutine still stops, while other errors are logged and allow the task.
     */
    private suspend fun checkConnection(task: RecordingTaskData): Boolean {
        if (task.recorder == Recorder.PLAYER) {
            return true
        }

        return try {
            val connectionInfo = api.apiOrNull
                ?.getConnectionsInfo()
                ?.awaitSingleOrNull()

            val maxConnections = connectionInfo
                ?.maxConnections
                ?: 1

            val activeConnections = connectionInfo
                ?.activeConnections
                ?: 1

            maxConnections <= 1 || maxConnections >= activeConnections
        } catch (ignore: CancellationException) {
            throw ignore
        } catch (t: Throwable) {
            Logger.error(t, "Cannot get connection info")
            true
        }
    }

    /**
     * Looks the category up in the current portal, returning null when none matches.
     */
    private fun findReminder(categoryId: String?): Category? =
        (database.categoryDao() as CategoryDaoImpl).findCategory(
            1,
            api.currentPortalId,
            categoryId,
        )

    /**
     * A null channel, or one whose category is not found, gives null, so no playback is requested
     * for it.
     */
    internal fun buildReminder(channel: Channel?): PlaybackRequest? =
        channel?.let {
            val category = findReminder(it.categoryId)

            if (category == null) {
                null
            } else {
                PlaybackRequest(category, it, null, null, 57)
            }
        }

    /**
     * Passing true drops the pending reminder and its id, while false (Back) keeps them. Hiding
     * the view and restoring focus happen only while the fragment is added.
     */
    fun resetReminder(reset: Boolean) {
        scheduledJob?.cancel()

        if (isAdded) {
            binding.root.visibility = View.GONE
            savedFocus?.requestFocus()
        }

        // Only a reset drops the reminder; Back merely hides it (a PVR task's reminder is not told again).
        if (!reset) {
            reminderId?.let { dismissedTaskReminders.add(it) }
        }
        if (reset) {
            pendingReminder = null
            reminderId = null
        }
    }

    internal fun showReminderView() {
        // Focus is saved before the container takes it, so resetReminder can give it back.
        savedFocus = requireActivity().currentFocus
        binding.root.visibility = View.VISIBLE
        binding.container.requestFocus()
    }

    /**
     * The reminder is bound first, then shown. Type 1 waits for a title read by its referenceId
     * before it shows, and every other type shows at once. Binding switches to Main, so it happens
     * on the UI thread whatever dispatcher calls it.
     */
    internal suspend fun scheduleReminder(reminder: PendingReminder) {
        pendingReminder = reminder

        withContext(Dispatchers.Main) {
            binding.setReminder(pendingReminder)
        }

        if (reminder.type != 1) {
            showReminderView()
            return
        }

        val referenceId = reminder.referenceId()

        // The title is looked up off the main thread before it is shown
        val title = withContext(Dispatchers.IO) {
            reminderStore.titleFor(referenceId)
        }

        withContext(Dispatchers.Main) {
            binding.setTitle(title)
        }

        showReminderView()
    }

    companion object {
        const val defaultValue = 0

        /** Whether the overlay tells of the PVR [task] (ReminderListCollector): a task still waiting to record. */
        @JvmStatic
        suspend fun shouldShowReminder(fragment: ReminderMessageFragment, task: RecordingTaskData): Boolean =
            task.status == RecordingStatus2.SCHEDULED
    }
}
