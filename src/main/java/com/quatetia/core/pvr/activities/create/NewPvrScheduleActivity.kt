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
import unnamed.ActivityPvrNewScheduleBinding
import unnamed.ApiResolver
import unnamed.ApplyRepeatModeTask
import unnamed.BaseActivity
import unnamed.CategoryRepository
import unnamed.ChannelClickListener
import unnamed.ChannelRepository
import unnamed.ChannelRepositoryImpl
import unnamed.DefaultStorageSupplier
import unnamed.EpgDataManager
import unnamed.EpgEntry
import unnamed.EpgRequest
import unnamed.Injection
import unnamed.MediaMountedListener
import unnamed.MediaUnmountedListener
import unnamed.MessageRouter
import unnamed.NewScheduleArgs
import unnamed.NewScheduleModel
import unnamed.PickerContract
import unnamed.PickerResultCallback
import unnamed.ProgramUpdateTask
import unnamed.PvrManager
import unnamed.RecordingStatus
import unnamed.RepeatMode
import androidx.activity.result.ActivityResultLauncher
import unnamed.SaveScheduleTask
import unnamed.ScheduleCategory
import unnamed.ScheduleChannel
import unnamed.ScheduleFrequency
import unnamed.ScheduleItem
import unnamed.ScheduleProgram
import unnamed.ScheduleSelectionListener
import unnamed.ScheduleSetupTask
import unnamed.StartChangeListener
import unnamed.StorageSettingsLoadTask
import unnamed.StorageSettingsMapper
import unnamed.SupportsPeriodicMapper
import unnamed.TaskRepeatMode
import unnamed.ThemeManager
import unnamed.TimeUtils
import unnamed.TimeValidator
import unnamed.UsbMountedReceiver

class NewPvrScheduleActivity : BaseActivity() {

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

    lateinit var onUsbMountedReceiver: UsbMountedReceiver

    @Inject
    lateinit var epgDataManager: EpgDataManager

    @Inject
    lateinit var themeManager: ThemeManager

    lateinit var storagePickerLauncher: ActivityResultLauncher
    lateinit var channelPickerLauncher: ActivityResultLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so themeManager and the other injected fields are
        // set before any of them is read.
        Injection.inject(this)

        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so the layout inflates with it.
        setTheme(themeManager.themeResId())

        binding = setContentView(this, R.layout.activity_pvr_new_schedule)

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // A missing "args" extra, or one of another type, ends creation with
        // IllegalArgumentException. From TIRAMISU on, the typed overload is used.
        args =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra("args", NewScheduleArgs::class.java)
            else @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>("args") as? NewScheduleArgs)
                ?: throw IllegalArgumentException("Arguments not set")

        // Both launchers are registered during onCreate, before the activity starts. The callback
        // index (0 or 1) tells the storage result from the channel result.
        storagePickerLauncher = registerForResult(PickerResultCallback(this, 0), PickerContract(4))

        channelPickerLauncher = registerForResult(PickerResultCallback(this, 1), PickerContract(5))

        lifecycleScope.launch(block = ScheduleSetupTask(this))
    }

    /**
     * A one-time schedule always resolves to {ONCE}, even though refreshModel stores an empty set
     * for it. Otherwise the bound model's mode wins, with this.model as fallback.
     */
    fun resolveRepeatMode(): TaskRepeatMode {
        return when {
            model.frequency == ScheduleFrequency.ONE_TIME -> TaskRepeatMode(EnumSet.of(RepeatMode.ONCE))
            else -> binding.model?.repeatMode ?: model.repeatMode
        }
    }

    suspend fun refreshModel() {
        // When the router has no EPG support value, periodic schedules count as unsupported.
        val supportsPeriodic: Boolean = Optional.ofNullable((pvrManager as MessageRouter).epgSupport)
            .map(SupportsPeriodicMapper)
            .orElse(false)

        // Periodic schedules need both a repeating mode in the arguments and portal support
        val isOneTime = !(args.repeatMode.value != RepeatMode.ONCE.value && supportsPeriodic)

        // canChangeChannel holds only for a new task with no preset channel. canScheduleTimeshift
        // holds for SCHEDULED status or any periodic schedule.
        model = NewScheduleModel(
            isNewTask = args.isNewTask,
            repeatMode = if (isOneTime) TaskRepeatMode(EnumSet.noneOf(RepeatMode::class.java)) else args.repeatMode,
            frequency = if (isOneTime) ScheduleFrequency.ONE_TIME else ScheduleFrequency.PERIODIC,
            portal = args.portal.name,
            channel = args.channel?.let { ScheduleChannel(it.name, it.logo, it.url, it.number, it.id) },
            program = args.program?.let { ScheduleProgram(it.title, it.description) },
            canChangeChannel = args.isNewTask && (args.channel == null),
            canRecordTimeshift = args.status != RecordingStatus.CREATING_THUMBNAIL && !args.status.isTranscoding(),
            canScheduleTimeshift = args.status == RecordingStatus.SCHEDULED || !isOneTime,
            supportsPeriodic = supportsPeriodic,
        )

        // The category is looked up only for new tasks. A null result leaves the model without a
        // category.
        if (args.isNewTask) {
            categoryRepository.findCategory(
                1, apiResolver.currentPortalId, "0"
            )?.also { category ->
                model = model.copy(
                    category = ScheduleCategory(category.id, category.name)
                )
            }
        }

        // Listeners are attached after the category copy, so they receive the final model
        // instance.
        if (model.canChangeChannel) {
            binding.channelCategoryButton.setOnClickListener(ChannelClickListener(this, model, 0))
            binding.channelButton.setOnClickListener(ChannelClickListener(this, model, 1))
        }

        binding.model = model

        // Cached storage settings are applied at once. Otherwise they are loaded on the IO
        // dispatcher and applied later.
        val storageSettings = Optional.ofNullable((pvrManager as MessageRouter).storageSettings)
            .map(StorageSettingsMapper)
        if (storageSettings.isPresent) {
            applyStorageSettings(storageSettings.get())
        } else {
            lifecycleScope.launch(Dispatchers.IO, block = StorageSettingsLoadTask(this))
        }

        // This reads model.channel, so it must run after the model is assigned.
        loadEpgForChannel()

        withContext(Dispatchers.Main, ApplyRepeatModeTask(isOneTime, this))
    }

    override fun onStart() {
        super.onStart()

        // A fresh receiver is registered on every start and unregistered in onStop, so the two
        // calls stay paired.
        val receiver = UsbMountedReceiver().apply {
            onMountedListener = MediaMountedListener(this@NewPvrScheduleActivity)
            onUnmountedListener = MediaUnmountedListener(this@NewPvrScheduleActivity)
        }
        registerReceiver(receiver, IntentFilter().apply {
            addAction(Intent.ACTION_MEDIA_MOUNTED)
            addAction(Intent.ACTION_MEDIA_UNMOUNTED)
        })
        onUsbMountedReceiver = receiver

        binding.startDateContainer.setOnKeyListener(binding.startDateSlider)
        binding.startTimeContainer.setOnKeyListener(binding.startTimeSlider)
        binding.endDateContainer.setOnKeyListener(binding.endDateSlider)
        binding.endTimeContainer.setOnKeyListener(binding.endTimeSlider)
        binding.storageContainer.setOnKeyListener(binding.storageSlider)

        // A new task always starts now and ignores args.starts.
        val start = if (args.isNewTask) {
            LocalDateTime.now()
        } else {
            args.starts ?: LocalDateTime.now()
        }
        binding.startDateSlider.current = start.toLocalDate()
        binding.startTimeSlider.current = start.toLocalTime()

        // Without an end, the end equals the start, giving a zero-length span.
        val end = args.ends ?: start
        binding.endDateSlider.current = end.toLocalDate()
        binding.endTimeSlider.current = end.toLocalTime()

        binding.startDateSlider.setOnValueChanged(StartChangeListener(this, 0))
        binding.startTimeSlider.setOnValueChanged(StartChangeListener(this, 1))

        binding.endDateSlider.setValidator(TimeValidator(this, 0))
        binding.endTimeSlider.setValidator(TimeValidator(this, 1))

        binding.confirmButton.setOnClickListener(ScheduleSelectionListener(this, 0))
        binding.cancelButton.setOnClickListener(ScheduleSelectionListener(this, 1))
    }

    override fun onStop() {
        unregisterReceiver(onUsbMountedReceiver)
        super.onStop()
    }

    /**
     * Seconds and nanos are cleared so comparisons work in whole minutes, e.g. 20:15:42.5 becomes
     * 20:15:00.
     */
    fun getEndTime(): LocalDateTime {
        val time1 = binding.endDateSlider.current
        val time2 = binding.endTimeSlider.current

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

    fun isScheduleValid(): Boolean {
        val endTime = getEndTime()
        // An end equal to the start gives diff 0, which passes.
        val diff = ChronoUnit.MINUTES.between(getStartTime(), endTime)
        val valid = diff >= 0

        // A one-time schedule must also end after the current time. Periodic ones skip this check.
        if (model.isOneTime) {
            return valid && endTime.isAfter(LocalDateTime.now())
        }

        return valid
    }

    fun saveSchedule() {
        // An invalid end is moved to the start before saving, and the save still runs.
        if (!isScheduleValid()) {
            binding.endDateSlider.setCurrent(binding.startDateSlider.current)
            binding.endTimeSlider.setCurrent(binding.startTimeSlider.current)
        }

        lifecycleScope.launch(block = SaveScheduleTask(this))
    }

    suspend fun loadEpgForChannel() {
        val selectedChannel = model.channel
        val program = if (selectedChannel == null) {
            null
        } else {
            val selectedStart = LocalDateTime
                .of(binding.startDateSlider.current, binding.startTimeSlider.current)

            val channel = (channelRepository as ChannelRepositoryImpl)
                .findChannel(selectedChannel.id)
                ?: error("Channel not found: ${selectedChannel.id}")

            val channelRef = EpgEntry(
                channel.id,
                channel.identifier,
                channel.name,
                channel.icon
            )

            val start = TimeUtils.toInstant(selectedStart)
            // Instant.MIN, EPOCH and MAX are rejected with IllegalArgumentException.
            require(start != Instant.MIN && start != Instant.EPOCH && start != Instant.MAX)
            // The window starts and ends at the same instant with a count of 1. Only the first
            // program, or null, is used.
            val request = EpgRequest(channelRef, start, start, 1)

            epgDataManager.fetch(request)?.programs?.firstOrNull()
        }

        // program is null when no channel is selected. The UI update runs on Main.
        withContext(Dispatchers.Main, ProgramUpdateTask(this, program))
    }

    fun applyStorageSettings(bd: ScheduleItem?) {
        val defaultSupplier = DefaultStorageSupplier(bd, args.mountPoint)
        binding.storageSlider.setDefaultValueSupplier(defaultSupplier)
        binding.storageSlider.selectDefaultMountPoint()

        // The supplier receives the raw value, possibly null, while the model never stores null.
        model.storageSettings = bd ?: ScheduleItem(0)
    }
}
