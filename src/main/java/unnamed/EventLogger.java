package unnamed;

import androidx.room.RoomDatabase;

/** The installed updates' store (table app_updates of the app database); the update check names it UpdatesStore. */
public final class EventLogger {
    public final RoomDatabase store;

    public EventLogger(RoomDatabase store) {
        this.store = store;
    }
}
