package unnamed

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

abstract class SingleUseCase : im7() {
    /**
     * Suspends until the Single emits; an error from it is rethrown here.
     */
    final override suspend fun execute(params: Descriptor): List<CategoryInfo>
            = this.loadSingle(params).await()

    abstract fun loadSingle(params: Descriptor): Single<List<CategoryInfo>>
}
