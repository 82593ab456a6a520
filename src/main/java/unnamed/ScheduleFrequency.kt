package unnamed

/** A new schedule's frequency (NewScheduleModel): one recording, or on the chosen days of every week. */
enum class ScheduleFrequency { ONE_TIME, PERIODIC }
