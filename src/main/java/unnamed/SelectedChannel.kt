package unnamed

/** The category chosen on the new schedule screen (NewScheduleModel.category). */
data class SelectedChannel(val id: Long, val name: String?)
