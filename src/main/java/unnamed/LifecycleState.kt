package unnamed

/** The lifecycle states under the name LifecycleState: androidx's own Lifecycle.State. */
typealias LifecycleState = androidx.lifecycle.Lifecycle.State
