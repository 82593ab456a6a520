package unnamed

/** Gives the stream settings of the current connection (PortalStreamConfigResolver). */
interface ConfigProvider {
    fun resolveStreamConfig(): StreamConfig
}
