/*
 * Holds the form state for creating or editing a recording schedule and exposes it to data
 * binding. Bindable getters are derived from category, channel, program, frequency and repeatMode.
 * Setters change that state and call notifyPropertyChanged so bound views refresh. Channel and
 * category edits throw unless canChangeChannel is set, and picking a new category clears the
 * channel. Switching to periodic with no days selected picks today's weekday. Row helpers
 * highlight views found in the root hierarchy by toggling their hovered state.
 */
package unnamed

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import com.softbox.iptv.BR
import com.softbox.iptv.R
import java.time.LocalDateTime
import java.util.EnumSet

data class NewScheduleModel(
    val isNewTask: Boolean,
    var repeatMode: TaskRepeatMode = TaskRepeatMode(EnumSet.noneOf(RepeatMode::class.java)),
    var frequency: ScheduleFrequency,
    val portalName: String?,
    var category: SelectedChannel? = null,
    var channel: RecordingSchedule?,
    var program: ProgramInfo?,
    val canChangeChannel: Boolean,
    val canModifyEndTime: Boolean,
    val isScheduled: Boolean,
    val supportsPeriodicRecording: Boolean
) : BaseObservable() {
    /**
     * 0 means no category is selected, so bindings get a non-null Long.
     */
    @get:Bindable
    val categoryIdOrZero: Long
        get() = category?.id ?: 0

    val categoryName: String?
        get() = category?.name

    /**
     * 0 means no channel is selected; saveNewSchedule rejects a 0 here before building anything.
     */
    @get:Bindable
    val channelIdOrZero: Long
        get() = channel?.id ?: 0

    val channelName: String?
        get() = channel?.name

    val programName: String?
        get() = program?.name

    @get:Bindable
    val isMultiDays: Boolean
        get() = frequency == ScheduleFrequency.PERIODIC

    /**
     * Each weekday getter reports whether that day is in repeatMode. The matching setters add or
     * remove the day in the same TaskRepeatMode object in place.
     */
    @Bindable
    fun getMonday(): Boolean = getDayOfWeek(RepeatMode.MONDAY)

    @Bindable
    fun getTuesday(): Boolean = getDayOfWeek(RepeatMode.TUESDAY)

    @Bindable
    fun getWednesday(): Boolean = getDayOfWeek(RepeatMode.WEDNESDAY)

    @Bindable
    fun getThursday(): Boolean = getDayOfWeek(RepeatMode.THURSDAY)

    @Bindable
    fun getFriday(): Boolean = getDayOfWeek(RepeatMode.FRIDAY)

    @Bindable
    fun getSaturday(): Boolean = getDayOfWeek(RepeatMode.SATURDAY)

    @Bindable
    fun getSunday(): Boolean = getDayOfWeek(RepeatMode.SUNDAY)

    fun setFriday(value: Boolean) {
        setDayOfWeek(RepeatMode.FRIDAY, value)
    }

    fun setSaturday(value: Boolean) {
        setDayOfWeek(RepeatMode.SATURDAY, value)
    }

    fun setSunday(value: Boolean) {
        setDayOfWeek(RepeatMode.SUNDAY, value)
    }

    fun setMonday(value: Boolean) {
        setDayOfWeek(RepeatMode.MONDAY, value)
    }

    fun setTuesday(value: Boolean) {
        setDayOfWeek(RepeatMode.TUESDAY, value)
    }

    fun setWednesday(value: Boolean) {
        setDayOfWeek(RepeatMode.WEDNESDAY, value)
    }

    fun setThursday(value: Boolean) {
        setDayOfWeek(RepeatMode.THURSDAY, value)
    }

    fun setCategory(category: Category) {
        if (!canChangeChannel) throw IllegalStateException("Category cannot be changed")
        // Picking the category that is already selected does nothing, so the chosen channel
        // survives. A different id replaces the category and clears the channel, since the old
        // channel belongs to the previous category.
        if (category.id != this.category?.id) {
            this.category = SelectedChannel(category.id, category.name)
            setChannel(null)
            notifyPropertyChanged(BR.category)
        }
    }

    fun setChannel(value: DBChannel?) {
        if (!canChangeChannel) throw IllegalStateException("Channel cannot be changed")
        // Copies the DBChannel into a RecordingSchedule, with channelId and number turned into
        // strings; null clears the selection.
        channel = value?.let {
            RecordingSchedule(
                id = it.id,
                name = it.getName(),
                logo = it.logo,
                realId = it.channelId.toString(),
                number = it.number.toString()
            )
        }
        notifyPropertyChanged(BR.channel)
    }

    fun setProgram(value: EpgProgram?) {
        // Keeps only the name and description of the program; null clears it.
        program = value?.let {
            ProgramInfo(it.name, it.description)
        }
        notifyPropertyChanged(BR.program)
    }

    private fun setTaskFrequency(value: ScheduleFrequency) {
        this.frequency = value
        // Existing day selections are kept; a default day is added only when switching to PERIODIC
        // with none selected.
        if (frequency == ScheduleFrequency.PERIODIC && repeatMode.isEmpty()) {
            val currentDay = LocalDateTime.now().dayOfWeek
            // DayOfWeek ordinals run from Monday = 0 to Sunday = 6, so on a Wednesday (ordinal 2)
            // this picks the entry two places after MONDAY. It relies on RepeatMode listing the
            // seven days in order starting at MONDAY.
            val multiDayMode = RepeatMode.values()[RepeatMode.MONDAY.ordinal + currentDay.ordinal]
            repeatMode = TaskRepeatMode(EnumSet.of(multiDayMode))
            // repeatMode is a new object here, so all seven day bindings are told to re-read.
            notifyDaysChanged()
        }
        // A frequency change flips both the oneTime and the multiDays flags, so both are notified.
        notifyPropertyChanged(BR.oneTime)
        notifyPropertyChanged(BR.multiDays)
    }

    private fun getDayOfWeek(mode: RepeatMode): Boolean { return repeatMode.containsMode(mode) }

    private fun setDayOfWeek(mode: RepeatMode, value: Boolean) { if (value) repeatMode.addMode(mode) else repeatMode.removeMode(mode) }

    private fun notifyDaysChanged() {
        notifyPropertyChanged(BR.monday)
        notifyPropertyChanged(BR.tuesday)
        notifyPropertyChanged(BR.wednesday)
        notifyPropertyChanged(BR.thursday)
        notifyPropertyChanged(BR.friday)
        notifyPropertyChanged(BR.saturday)
        notifyPropertyChanged(BR.sunday)
    }

    private fun setRowActivated(view: View, resId: Int, isActivated: Boolean) {
        // Searches the whole window hierarchy through rootView; if no view has resId, nothing
        // happens.
        view.rootView.findViewById<View>(resId)?.isHovered = isActivated
    }

    @get:Bindable
    val isOneTime: Boolean
        get() = frequency == ScheduleFrequency.ONE_TIME

    /**
     * Unchecking leaves the frequency as it is; only the row highlight follows the checked state.
     */
    fun setOneTime(view: View, checked: Boolean) {
        if (checked) setTaskFrequency(ScheduleFrequency.ONE_TIME)
        setSwitchModeRowActivated(view, checked)
    }

    fun setMultiDays(view: View, checked: Boolean) {
        if (checked) setTaskFrequency(ScheduleFrequency.PERIODIC)
        setSwitchModeRowActivated(view, checked)
    }

    /**
     * Setting this refreshes bindings on storageSettings; isStorageSettingsLoaded turns true once
     * it is non-null.
     */
    var storageSettings: com.quatetia.common.StorageSettings? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.storageSettings)
        }

    @get:Bindable
    val isStorageSettingsLoaded: Boolean
        get() = storageSettings != null

    fun setMultiDaysRowActivated(view: View, isActivated: Boolean) {
        setRowActivated(view, R.id.multi_days_row, isActivated)
    }

    private fun setSwitchModeRowActivated(view: View, isActivated: Boolean) {
        setRowActivated(view, R.id.switch_mode_row, isActivated)
    }
}
