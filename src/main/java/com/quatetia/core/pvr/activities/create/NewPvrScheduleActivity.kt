/*
 * This activity creates or edits a recording schedule. It reads NewScheduleArgs from the launching
 * intent, builds a NewScheduleModel from them and binds that model to the layout. The category and
 * channel pickers are separate activities started through result contracts. A picked channel
 * replaces the model's channel and starts a new EPG lookup for the program at the chosen start.
 * onStart wires the sliders, buttons and a media-mount receiver, which onStop unregisters. Saving
 * checks the interval, resets the end to the start if the interval is invalid, then starts the
 * create or update path in lifecycleScope.
 */
package com.quatetia.core.pvr.activities.create

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil.setContentView
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import java.time.Instant
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.EnumSet
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.BroadcastReceiver
import android.content.Context
import com.quatetia.common.StorageSettings
import java.time.ZoneId
import java.util.function.Predicate
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.quatetia.core.pvr.activities.SelectCategoryActivity
import com.quatetia.core.pvr.activities.SelectChannelActivity
import unnamed.ChannelSelectionResult
import unnamed.ApiResolver
import unnamed.CategorySelectContinuation
import unnamed.CategorySelected
import unnamed.ChannelSelected
import unnamed.LongParcelable
import unnamed.ScheduleSelectionListener
import unnamed.ChannelDetails
import unnamed.EpgRequest2
import unnamed.Injector
import unnamed.ProgramInfo
import unnamed.PvrNewScheduleBinding as ActivityPvrNewScheduleBinding
import unnamed.PvrScheduleActivityCoroutine
import unnamed.RecordingSchedule
import unnamed.SelectedChannel
import unnamed.saveNewSchedule
import unnamed.loadStorageSettings
import unnamed.runPvrScheduleSave
import unnamed.BaseActivity
import unnamed.CategoryRepository
import unnamed.ChannelRepository
import unnamed.ChannelRepositoryImpl
import unnamed.EpgDataManager
import unnamed.NewScheduleArgs
import unnamed.NewScheduleModel
import unnamed.PvrManager
import unnamed.PvrManagerImpl
import unnamed.RecordingStatus
import unnamed.RepeatMode
import unnamed.ScheduleFrequency
import unnamed.TaskRepeatMode
import unnamed.ThemeManager

class NewPvrScheduleActivity : BaseActivity() {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * refreshModel assigns model, and onCreate starts it in lifecycleScope; reading model before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPvrNewScheduleBinding
    lateinit var model: NewScheduleModel
    lateinit var args: NewScheduleArgs

    @Inject
    lateinit var pvrManager: PvrManager

    @Inject
    lateinit var apiResolver: ApiResolver

    @Inject
    lateinit var categoryRepository: CategoryRepository

    @Inject
    lateinit var channelRepository: ChannelRepository

    /**
     * onStart creates a new receiver each time and onStop unregisters it, so every registration is
     * paired with one unregistration.
     */
    lateinit var onUsbMountedReceiver: BroadcastReceiver

    /**
     * The sliders are seeded from args only on the first onStart. Later starts, such as after
     * returning from a picker activity, keep the values the user chose.
     */
    private var timesInitialized = false

    lateinit var selectCategory: ActivityResultLauncher<CategorySelected>
    lateinit var selectChannel: ActivityResultLauncher<ChannelSelected>

    @Inject
    lateinit var epgDataManager: EpgDataManager

    @Inject
    lateinit var themeManager: ThemeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that themeManager is set before setTheme reads it.
        Injector.inject(this)

        super.onCreate(savedInstanceState)
        setTheme(themeManager.themeResId())

        binding = setContentView(this, R.layout.activity_pvr_new_schedule)

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // From API 33 the type-checked overload is used, and older versions cast the result. A
        // missing extra, or one of another type, throws IllegalArgumentException and ends
        // onCreate.
        args =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra("args", NewScheduleArgs::class.java)
            else @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>("args") as? NewScheduleArgs)
                ?: throw IllegalArgumentException("Arguments not set")

        // The category picker (PickerContract 4; its answer PickerResultCallback 0) and the channel picker (5, 1).
        selectCategory = registerForResult({ r: LongParcelable? -> if (r != null) CategorySelectContinuation(this, r)() },
            object : ActivityResultContract<CategorySelected, LongParcelable?>() {
                // The picker receives the CategorySelected input under the same "args" key this
                // activity reads its own arguments from.
                override fun createIntent(context: Context, input: CategorySelected) =
                    Intent(context, SelectCategoryActivity::class.java).putExtra("args", input)

                // A cancelled result or a missing "result" extra yields null, and the callback
                // then does nothing.
                override fun parseResult(resultCode: Int, intent: Intent?): LongParcelable? =
                    if (resultCode == RESULT_OK) intent?.getParcelableExtra("result") else null
            })
        // setChannel runs before loadEpgForChannel because the lookup reads model.channel.
        selectChannel = registerForResult({ r: ChannelSelectionResult? ->
            if (r != null) lifecycleScope.launch {
                model.setChannel((channelRepository as ChannelRepositoryImpl).getChannelById(r.channelId))
                loadEpgForChannel()
            } },
            object : ActivityResultContract<ChannelSelected, ChannelSelectionResult?>() {
                override fun createIntent(context: Context, input: ChannelSelected) =
                    Intent(context, SelectChannelActivity::class.java).putExtra("args", input)

                override fun parseResult(resultCode: Int, intent: Intent?): ChannelSelectionResult? =
                    if (resultCode == RESULT_OK) intent?.getParcelableExtra("result") else null
            })

        // refreshModel is suspending, so it runs in lifecycleScope and is cancelled if the
        // activity is destroyed.
        lifecycleScope.launch { refreshModel() }
    }

    /**
     * One-time schedules always report ONCE. Otherwise the repeat mode comes from the model bound
     * to the layout, falling back to the field model when no model is bound.
     */
    fun resolveRepeatMode(): TaskRepeatMode {
        return when {
            model.frequency == ScheduleFrequency.ONE_TIME -> TaskRepeatMode(EnumSet.of(RepeatMode.ONCE))
            else -> binding.model?.repeatMode ?: model.repeatMode
        }
    }

    suspend fun refreshModel() {
        // When the router has no EPG support value, periodic schedules count as unsupported.
        // The manager holds no EPG support value yet (its epgSupport is missing).
        val supportsPeriodic: Boolean = false

        // Periodic schedules need both a repeating mode in the arguments and portal support
        val isOneTime = !(args.repeatMode.value != RepeatMode.ONCE.value && supportsPeriodic)

        // Because supportsPeriodic is false, isOneTime is true for every args.repeatMode. A weekly
        // argument therefore still yields an empty repeat set and ONE_TIME.
        model = NewScheduleModel(
            isNewTask = args.isNewTask,
            repeatMode = if (isOneTime) TaskRepeatMode(EnumSet.noneOf(RepeatMode::class.java)) else args.repeatMode,
            frequency = if (isOneTime) ScheduleFrequency.ONE_TIME else ScheduleFrequency.PERIODIC,
            portalName = args.portal.name,
            channel = args.channel?.let { RecordingSchedule(it.id, it.name, it.logo, it.realId, it.number) },
            program = args.program?.let { ProgramInfo(it.name, it.description) },
            canChangeChannel = args.isNewTask && (args.channel == null),
            canModifyEndTime = args.status != RecordingStatus.CREATING_THUMBNAIL,
            isScheduled = args.status == RecordingStatus.SCHEDULED || !isOneTime,
            supportsPeriodicRecording = supportsPeriodic,
        )

        // Only new tasks get a category. If findCategory returns null, the model keeps the value
        // it was built with.
        if (args.isNewTask) {
            categoryRepository.findCategory(
                1, apiResolver.currentPortalId, "0"
            )?.also { category ->
                model = model.copy(
                    category = SelectedChannel(category.id, category.name)
                )
            }
        }

        // When the channel cannot change, the buttons get no click listener. Listener index 0
        // serves the category button and 1 serves the channel button.
        if (model.canChangeChannel) {
            binding.channelCategoryButton.setOnClickListener(ScheduleSelectionListener(this, model, 0))
            binding.channelButton.setOnClickListener(ScheduleSelectionListener(this, model, 1))
        }

        // Binding happens after the category copy so the layout and resolveRepeatMode see the
        // final model.
        binding.model = model

        // If PvrManagerImpl already holds storage settings, they are applied at once; otherwise
        // they are loaded asynchronously.
        val storageSettings = Optional.ofNullable((pvrManager as PvrManagerImpl).pvrSettings?.storageSettings)
        if (storageSettings.isPresent) {
            applyStorageSettings(storageSettings.get())
        } else {
            // Loaded on the main thread (the answer comes through the main looper; the storages are views).
            lifecycleScope.launch { loadStorageSettings() }
        }

        // The program lookup uses the channel in the model and the current values of the start
        // sliders.
        loadEpgForChannel()

    }

    override fun onStart() {
        super.onStart()

        // Mounting or unmounting media reloads the storage list so the storage slider shows only
        // present storages.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = binding.storageSlider.loadStorages()
        }
        registerReceiver(receiver, IntentFilter().apply {
            addAction(Intent.ACTION_MEDIA_MOUNTED)
            addAction(Intent.ACTION_MEDIA_UNMOUNTED)
        })
        onUsbMountedReceiver = receiver

        // Each container forwards its key events to its slider, so the slider changes value while
        // its container has focus.
        binding.startDateContainer.setOnKeyListener(binding.startDateSlider)
        binding.startTimeContainer.setOnKeyListener(binding.startTimeSlider)
        binding.endDateContainer.setOnKeyListener(binding.endDateSlider)
        binding.endTimeContainer.setOnKeyListener(binding.endTimeSlider)
        binding.storageContainer.setOnKeyListener(binding.storageSlider)

        if (!timesInitialized) {
            // For example, an edited task with starts 2 h ahead and no ends gets an end equal to
            // its start, giving a zero-length interval.
            val start = if (args.isNewTask) {
                LocalDateTime.now()
            } else {
                args.starts ?: LocalDateTime.now()
            }
            binding.startDateSlider.current = start.toLocalDate()
            binding.startTimeSlider.current = start.toLocalTime()

            val end = args.ends ?: start
            binding.endDateSlider.current = end.toLocalDate()
            binding.endTimeSlider.current = end.toLocalTime()
            timesInitialized = true
        }

        // Only the start sliders launch PvrScheduleActivityCoroutine on change; the end sliders
        // are checked by the validators below.
        binding.startDateSlider.setOnValueChanged { lifecycleScope.launch { PvrScheduleActivityCoroutine(this@NewPvrScheduleActivity) } }
        binding.startTimeSlider.setOnValueChanged { lifecycleScope.launch { PvrScheduleActivityCoroutine(this@NewPvrScheduleActivity) } }

        // An end before the start is rejected and an equal end is allowed. With the start at 10:00
        // on day D and an end date of D, 09:59 is refused and 10:00 is accepted.
        binding.endDateSlider.setValidator(Predicate { !LocalDateTime.of(it, binding.endTimeSlider.current).isBefore(getStartTime()) })
        binding.endTimeSlider.setValidator(Predicate { !LocalDateTime.of(binding.endDateSlider.current, it).isBefore(getStartTime()) })

        binding.confirmButton.setOnClickListener { saveSchedule() }
        binding.cancelButton.setOnClickListener { finish() }
    }

    /** Once the PVR service answers, its storages are listed again. */
    fun onConnectionStatusChanged(connected: Boolean) {
        if (connected) binding.storageSlider.loadStorages()
    }

    override fun onStop() {
        // Unregistering here matches the registerReceiver call in onStart.
        unregisterReceiver(onUsbMountedReceiver)
        super.onStop()
    }

    fun getEndTime(): LocalDateTime {
        val time1 = binding.endDateSlider.current
        val time2 = binding.endTimeSlider.current

        // Seconds and nanos are dropped, so a time seeded from now(), such as 10:15:42.3, compares
        // as 10:15:00.
        return LocalDateTime
            .of(time1, time2)
            .withSecond(0)
            .withNano(0)
    }

    fun getStartTime(): LocalDateTime {
        val time1 = binding.startDateSlider.current
        val time2 = binding.startTimeSlider.current

        return LocalDateTime
            .of(time1, time2)
            .withSecond(0)
            .withNano(0)
    }

    /**
     * The interval is valid when the end is zero or more whole minutes after the start. For
     * example, 10:00 to 09:30 gives -30 and fails.
     */
    fun isScheduleValid(): Boolean {
        val endTime = getEndTime()
        val diff = ChronoUnit.MINUTES.between(getStartTime(), endTime)
        val valid = diff >= 0

        // Only one-time schedules must also end after the current moment; periodic schedules skip
        // this check.
        if (model.isOneTime) {
            return valid && endTime.isAfter(LocalDateTime.now())
        }

        return valid
    }

    fun saveSchedule() {
        // After the reset the save still runs, with the end equal to the start.
        if (!isScheduleValid()) {
            binding.endDateSlider.setCurrent(binding.startDateSlider.current)
            binding.endTimeSlider.setCurrent(binding.startTimeSlider.current)
        }

        // A new task is scheduled; an existing one is changed (MSG_UPDATE_TASK).
        lifecycleScope.launch { if (args.isNewTask) saveNewSchedule() else runPvrScheduleSave(this@NewPvrScheduleActivity) }
    }

    /**
     * With no channel in the model, the program is set to null. A channel id that the repository
     * cannot find throws IllegalStateException.
     */
    suspend fun loadEpgForChannel() {
        val selectedChannel = model.channel
        val program = if (selectedChannel == null) {
            null
        } else {
            // Unlike getStartTime, this value keeps its seconds and nanos.
            val selectedStart = LocalDateTime
                .of(binding.startDateSlider.current, binding.startTimeSlider.current)

            val channel = (channelRepository as ChannelRepositoryImpl)
                .getChannelById(selectedChannel.id)
                ?: error("Channel not found: ${selectedChannel.id}")

            val channelRef = ChannelDetails(channel.id, channel.getChannelKey(), channel.getName(), channel.epgId)

            val start = selectedStart.atZone(ZoneId.systemDefault()).toInstant()
            // require throws IllegalArgumentException if the zoned start equals Instant.MIN, EPOCH
            // or MAX.
            require(start != Instant.MIN && start != Instant.EPOCH && start != Instant.MAX)
            val request = EpgRequest2(channelRef, start, start, 1)

            // The request uses the same instant as its start and end, with 1. The first returned
            // program, or null, is used.
            epgDataManager.fetch(request)?.programs?.firstOrNull()
        }

        // The model is updated on the main dispatcher because it is bound to the views.
        withContext(Dispatchers.Main) { model.setProgram(program) }
    }

    /**
     * The slider calls the supplier when it picks a default. The supplier first looks for the
     * storage whose mountPoint equals args.mountPoint, then the PVR default, otherwise it returns
     * null.
     */
    fun applyStorageSettings(bd: StorageSettings?) {
        binding.storageSlider.defaultValueSupplier = {
            bd?.storages?.firstOrNull { it.mountPoint == args.mountPoint } ?: bd?.storages?.firstOrNull { it.isPvrDefault }
        }
        binding.storageSlider.selectDefaultMountPoint()

        // Null settings are stored as an empty StorageSettings, so model.storageSettings is never
        // left null here.
        model.storageSettings = bd ?: StorageSettings()
    }
}
