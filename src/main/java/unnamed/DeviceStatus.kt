package unnamed

/** The device's status as the settings row stores it in device_status (by [value], 0 by default). */
enum class DeviceStatus(val value: Int) {
    UNKNOWN(0),
    /** The device check passed (HealthCheckUtil's isEnabled); the value is a guess, no file stores one. */
    ENABLED(1),
}
