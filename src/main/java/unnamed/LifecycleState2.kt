package unnamed

/** The lifecycle states the files name as LifecycleState2: androidx's own Lifecycle.State. */
typealias LifecycleState2 = androidx.lifecycle.Lifecycle.State
