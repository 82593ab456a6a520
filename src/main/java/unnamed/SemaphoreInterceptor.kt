package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.Semaphore

/** Lets at most [permits] requests run at once through every client it is added to. */
class SemaphoreInterceptor(permits: Int) : Interceptor {
    private val semaphore = Semaphore(permits)

    override fun intercept(chain: Interceptor.Chain): Response {
        semaphore.acquire()
        try {
            return chain.proceed(chain.request())
        } finally {
            semaphore.release()
        }
    }
}
