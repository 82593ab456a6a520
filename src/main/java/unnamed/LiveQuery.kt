package unnamed

/** A query result that re-runs when its tables change. */
typealias LiveQuery<T> = androidx.lifecycle.LiveData<T>
