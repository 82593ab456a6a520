package unnamed

/** The network state under the name the no-internet view uses: one enum, [Availability]. */
typealias NetworkStatus = Availability
