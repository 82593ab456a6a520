package unnamed

/** A value made on first `get()` and kept: Dagger's `Lazy` under the short name its users give it. */
typealias ru5<T> = dagger.Lazy<T>
