package unnamed

import io.reactivex.rxjava3.core.Flowable

/**
 * Sends a streaming line repository's requests through its API's retry ([BaseApiManager.subscribeWithRetry]);
 * the first commit also names it TvSeriesListener, RequestSource and RequestHelper.
 */
class LiveStreamsListener(private val api: BaseApiManager) {
    fun <T : Any> wrap(call: Flowable<T>, tag: String): Flowable<T> = api.subscribeWithRetry(call, tag)
}

typealias TvSeriesListener = LiveStreamsListener
typealias RequestSource = LiveStreamsListener
typealias RequestHelper = LiveStreamsListener
