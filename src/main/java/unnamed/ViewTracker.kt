package unnamed

/**
 * The time an EPG page's bound views show as now (EpgFragment, EpgCatchUpFragment): the page hands its binding
 * a new one at each minute tick.
 */
class ViewTracker(@JvmField val time: Long)
