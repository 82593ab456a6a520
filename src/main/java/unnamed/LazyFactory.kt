package unnamed

import dagger.internal.DoubleCheck
import javax.inject.Provider

/** Turns the dependency graph's providers into the app's lazy handles: nothing is built before the first get(). */
object LazyFactory {
    @JvmStatic
    fun <T> create(provider: Provider<T>): Lazy<T> {
        val once = DoubleCheck.lazy(provider)
        return Lazy { once.get() }
    }
}
