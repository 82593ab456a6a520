package unnamed

/** A screen told of each step of a progress flow (SuspendDispatcher kind 1 hands it each Unit). */
interface ProgressListener {
    fun emit(unit: Unit)
}
