package unnamed

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase

/** The reminders' keeper (the PVR manager): the app database whose reminders table holds them. */
interface ReminderManager {
    val database: AppDatabase
}
