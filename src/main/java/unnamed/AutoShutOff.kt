package unnamed

import com.fasterxml.jackson.annotation.JsonValue

/** What the box does after a recording it woke up for (the PVR settings' auto shut-off), by its int value. */
enum class AutoShutOff(@get:JsonValue val value: Int) {
    NEVER(0),
    SUSPEND(1),
    POWER_OFF(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): AutoShutOff? = values().firstOrNull { it.value == value }
    }
}
