/*
 * Wraps a factory lambda; invoke runs it and returns its result.
 */
package unnamed

class PagingSourceFactoryInvoker<T>(private val pagingSourceFactory: () -> T) {
    fun invoke(): T = pagingSourceFactory()
}
