package unnamed

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow

/** Written (no first-commit file holds it): an Rx source as a coroutine flow (kotlinx-coroutines-rx3). */
object FlowHelpers {
    fun <T : Any> observe(source: Observable<T>): Flow<T> = source.asFlow()
}
