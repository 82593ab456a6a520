package unnamed

/** Takes the state of the connection ApiManager has opened. */
interface PortalStateSink {
    fun report(status: PortalState)
}
