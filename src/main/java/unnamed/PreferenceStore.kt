package unnamed

/** The time display settings (the screens' `timeUtils`): whether times show in the 24-hour format. */
interface PreferenceStore {
    var is24HourFormat: Boolean
}
