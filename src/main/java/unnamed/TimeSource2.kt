package unnamed

/** The clock of the PVR's timed tasks, whose waits [TaskDelayFunction] builds (its owner). */
class TimeSource2
