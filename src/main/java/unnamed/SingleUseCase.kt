/*
 * Adapts an RxJava Single-based loader to a Paging source: load suspends until the Single from
 * loadSingle emits its result.
 */
package unnamed

import androidx.paging.PagingSource
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

abstract class SingleUseCase : PagingSource<Any, Any>() {
    final override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any>
            = this.loadSingle(params).await()

    abstract fun loadSingle(params: LoadParams<Any>): Single<LoadResult<Any, Any>>
}
