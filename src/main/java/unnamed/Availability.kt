package unnamed

/**
 * Whether the network can be reached: what the network watchers report to the no-internet view and
 * the player (NetworkStatus is its other name).
 */
enum class Availability {
    Available,
    NotAvailable,
}
