package unnamed

/** The channel chosen on the new schedule screen (NewScheduleModel.channel); realId is the channel's own id as text. */
data class RecordingSchedule(val id: Long, val name: String?, val logo: String?, val realId: String?, val number: String?)
