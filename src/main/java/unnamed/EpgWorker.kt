package unnamed

/** The job of a background EPG load. */
typealias EpgWorker = kotlinx.coroutines.Job
