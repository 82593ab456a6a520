package unnamed

/** Reads device_status back: the constant with that value, else UNKNOWN. */
object DeviceStatusMapper {
    @JvmStatic
    fun fromValue(value: Int): DeviceStatus = DeviceStatus.values().firstOrNull { it.value == value } ?: DeviceStatus.UNKNOWN
}
