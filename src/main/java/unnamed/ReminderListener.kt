package unnamed

/** A reminder overlay, as the PVR manager lists the shown ones (`PvrManagerImpl.reminderListeners`). */
interface ReminderListener
