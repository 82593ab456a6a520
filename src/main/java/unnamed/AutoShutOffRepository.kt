package unnamed

/**
 * The auto shut-off: the delay chosen in the side menu, kept in the settings row (auto_shut_off), and the
 * delay in force for the running app, which the shut-off watch reads ([delayOption]; NEVER until it is
 * loaded from the settings).
 */
class AutoShutOffRepository(val settingsRepository: SettingsRepository) {
    @JvmField
    var delayOption: DelayOption = DelayOption.NEVER

    /** When the user last pressed a key on a screen that reports it (the search and VOD screens' onKeyDown). */
    @JvmField
    var lastInteraction: java.time.Instant? = null

    /** Stores [option] and puts it in force at once. */
    fun setAutoShutOff(option: DelayOption) {
        (settingsRepository as ConfigurationStateHolder).setAutoShutOff(option)
        delayOption = option
    }

    /** The screen the shut-off watches while it shows (the VOD player, onStart), or null. */
    var activity: android.app.Activity? = null

    /** [activity] shows: it is watched from now, as if a key had just been pressed. */
    fun attach(activity: android.app.Activity) {
        this.activity = activity
        lastInteraction = java.time.Instant.now()
    }

    /** [activity] leaves the screen: it is no longer watched. */
    fun detach(activity: android.app.Activity) {
        if (this.activity === activity) this.activity = null
    }
}
