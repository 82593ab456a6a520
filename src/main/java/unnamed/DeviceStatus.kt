package unnamed

/** The device's status as the settings row stores it in device_status (by [value], 0 by default). */
enum class DeviceStatus(val value: Int) {
    UNKNOWN(0),
}
