/*
 * Shows a themed popup menu for one program in the EPG grid and reports its state back to the
 * caller. onCreate reads the required ProgramEpgMenuArgs and starts loadProgramModel in the
 * lifecycle scope. That coroutine resolves the channel and program, checks for a stored reminder
 * and for reminded program ids, and binds an EpgGridItemModel to the layout. Every exit path calls
 * finishWithResult, which returns RESULT_OK with a ProgramMenuResult. Its flags read false until
 * the model has loaded.
 */
package com.obretix.mygicaiptv.activity.epg.grid

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Parcelable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.room.CoroutinesRoom
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import com.softbox.iptv.R
import java.time.format.DateTimeFormatter
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiResolver as Api
import unnamed.BaseActivity
import unnamed.ChannelRepository
import com.quatetia.common.PortalRepository as Clock
import unnamed.EpgDataManager
import unnamed.EpgGridItemMenuBinding
import unnamed.EpgGridItemModel
import unnamed.EpgItemModel
import unnamed.ProgramResult as EpgProgram
import unnamed.InstantConverter
import unnamed.ProgramEpgMenuArgs
import unnamed.ProgramMenuResult
import unnamed.PvrManager
import unnamed.ReminderManager
import unnamed.ReminderQueryCallable
import unnamed.RoomQuery
import unnamed.ThemeColor
import unnamed.ThemeManager
import unnamed.TimeUtils
import unnamed.Injector
import unnamed.toLocalDateTime

class EpgGridItemMenuActivity : BaseActivity() {

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var timeUtils: TimeUtils

    @Inject
    lateinit var epgDataManager: EpgDataManager

    @Inject
    lateinit var channelRepository: ChannelRepository

    @Inject
    lateinit var contentRepository: PvrManager

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var remindManager: ReminderManager

    lateinit var binding: EpgGridItemMenuBinding

    /**
     * Stays 0 until loadProgramModel copies the current portal id from api.
     */
    var portalId = 0L

    lateinit var channel: DBChannel

    lateinit var program: EpgProgram

    lateinit var args: ProgramEpgMenuArgs

    /**
     * Null until loadProgramModel succeeds; finishWithResult then falls back to false for both
     * flags.
     */
    var itemModel: EpgGridItemModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)

        // Only the five listed colors get an EPG item menu style; any other value falls back to
        // the slide-out menu dialog style.
        val theme = when (themeManager.currentTheme()) {
            ThemeColor.DARK_BLUE -> R.style.ThemeQuateTia_Dialog_PopUp_EpgItemMenu_DarkBlue
            ThemeColor.DARK_RED -> R.style.ThemeQuateTia_Dialog_PopUp_EpgItemMenu_DarkRed
            ThemeColor.DARK_PINK -> R.style.ThemeQuateTia_Dialog_PopUp_EpgItemMenu_DarkPink
            ThemeColor.DARK_GREEN -> R.style.ThemeQuateTia_Dialog_PopUp_EpgItemMenu_DarkGreen
            ThemeColor.BLACK_AND_WHITE -> R.style.ThemeQuateTia_Dialog_PopUp_EpgItemMenu_BlackAndWhite
            else -> R.style.ThemeQuateTia_Dialog_SlideOutMenu
        }
        // Set before super.onCreate and setContentView so both the window and the inflated layout
        // use the chosen style.
        setTheme(theme)

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_epg_grid_item_menu)

        window.setLayout(MATCH_PARENT, MATCH_PARENT)

        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("args", ProgramEpgMenuArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("args") as? ProgramEpgMenuArgs
        }
        // A missing or wrongly typed extra throws here, so the activity fails during creation
        // instead of running without args.
        args = parcelable ?: throw IllegalArgumentException("Arguments not set")

        // All three buttons close the menu the same way, returning the current flags.
        binding.clearButton.setOnClickListener { finishWithResult() }
        binding.doneButton.setOnClickListener { finishWithResult() }
        binding.selectAllButton.setOnClickListener { finishWithResult() }

        // Loading runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            loadProgramModel()
        }

        // Back is intercepted so that closing this way also sets the result rather than returning
        // without one.
        onBackPressedDispatcher.addCallback {
            finishWithResult()
        }
    }

    /**
     * Fills in portalId, channel and program in order, then builds the model from two lookups:
     * whether a stored type-1 reminder matches the program start, and whether the program id is
     * among the not-completed ids.
     */
    suspend fun loadProgramModel() {
        portalId = api.currentPortalId

        // Returns early if the channel or program is not found, which ends the
        // load coroutine.
        channel = channelRepository.getChannelById(args.channelId) ?: return
        // Either early return leaves itemModel null, so the caller receives false flags.
        program = epgDataManager.fetchChannelEpg(args.channelId, args.program) ?: return

        // Looks up a reminder of type 1 for this channel's portal starting at the program's start time
        val reminderDao = remindManager.database.reminderDao()
        // The three placeholders are bound in order: the channel's portal id, the program start in
        // millis, and type 1.
        val query = RoomQuery.acquire(
            3,
            " select * \n            from reminders \n            where portal_id = ? \n                and `from` == ? \n                and type = ? \n            order by `from` \n        "
        )
        query.bindLong(1, channel.portalId)
        query.bindLong(2, InstantConverter.toMillis(program.start))
        query.bindLong(3, 1)
        // A non-null result from the callable means at least one matching reminder row exists.
        val existReminder = CoroutinesRoom.execute(
            reminderDao.db,
            false,
            CancellationSignal(),
            ReminderQueryCallable(reminderDao, query, 1)
        ) != null

        // Runs on the IO dispatcher with the current time in millis, the channel's portal id and
        // the value 1.
        val remindedProgramIds = withContext(Dispatchers.IO) {
            contentRepository.getNotCompletedProgramIds(
                Calendar.getInstance().timeInMillis,
                channel.portalId,
                1
            )
        }

        // Ids are widened to Long before comparing, so an id of 42 matches a program.id of 42L.
        val isReminded = remindedProgramIds.any { it.toLong() == program.id }
        // The pattern uses a zero-padded 12-hour clock, so 15:30 is shown as 03:30 PM.
        val epgItemModel = EpgItemModel(
            channel = channel,
            program = program,
            fromTimeText = program.start.toLocalDateTime()
                .format(DateTimeFormatter.ofPattern("EEE. MMM dd - hh:mm a")),
            toTimeText = program.end.toLocalDateTime()
                .format(DateTimeFormatter.ofPattern("EEE. MMM dd - hh:mm a"))
        )

        itemModel = EpgGridItemModel(
            epgItemModel, isReminded, existReminder
        )
        // Assigning the model refreshes the data-bound layout.
        binding.model = itemModel
    }

    /**
     * The channel id and program are echoed from args, so the caller can match the result even
     * when loading failed.
     */
    fun finishWithResult() {
        val result = Intent().apply {
            putExtra(
                "result", ProgramMenuResult(
                    channelId = args.channelId,
                    program = args.program,
                    isPvrSet = itemModel?.isPvrSet ?: false,
                    isReminderSet = itemModel?.isReminderSet ?: false,
                )
            )
        }
        setResult(RESULT_OK, result)
        finish()
    }

    /**
     * Adding uses the given reminder type; unchecking removes every reminder of that type for the
     * program. Requires loadProgramModel to have set channel and program, otherwise the lateinit
     * access throws.
     */
    suspend fun updateReminder(reminderType: Long, isChecked: Boolean) {
        withContext(Dispatchers.Main) {
            if (isChecked) {
                contentRepository.addReminder(
                    channel,
                    program,
                    reminderType
                )
            } else {
                val reminders = contentRepository.getRemindersForProgram(program, reminderType)
                reminders.forEach {
                    contentRepository.removeReminder(it)
                }
            }
        }
    }
}
