package unnamed

/** Stand-in for performance monitoring's "collection enabled" configuration flag: one shared instance, made on first use. */
class ConfigFlag {
    companion object {
        @JvmField
        var instance: ConfigFlag? = null
    }
}
