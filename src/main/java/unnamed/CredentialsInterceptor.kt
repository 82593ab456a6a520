package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request of a provider's client in (kind 0, StalkerPortalProvider): the user and password go into
 * the URL's query (StalkerPortalProvider.addCredentials).
 */
class CredentialsInterceptor(
    @JvmField val kind: Int,
    @JvmField val provider: PlayerSourceResolver,
    @JvmField val credentials: SourceCredentials,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request.newBuilder().url(StalkerPortalProvider.addCredentials(request.url, credentials)).build())
    }
}
