package unnamed

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * The retry rule of a connection's requests ([BaseApiManager.retryFlowableOn], `retryMaybe`):
 * a failed request is tried again up to [maxRetries] times, waiting one second more before each
 * new try; an [ApiException] (the server's own answer) and the error after the last try end the
 * stream with that error.
 */
class RetryWithDelay(
    private val tag: String?,
    private val maxRetries: Int,
) : Function<Flowable<Throwable>, Publisher<*>> {

    override fun apply(errors: Flowable<Throwable>): Publisher<*> {
        var attempt = 0
        return errors.flatMap { error ->
            attempt++
            if (error is ApiException || attempt > maxRetries) {
                Flowable.error<Long>(error)
            } else {
                Timber.d("[%s] retry %d of %d: %s", tag, attempt, maxRetries, error.toString())
                Flowable.timer(attempt.toLong(), TimeUnit.SECONDS)
            }
        }
    }
}
