package unnamed

import io.reactivex.rxjava3.functions.Function

/**
 * A streaming line's sign-in answer for [api]: a refused one throws [PortalException]; an accepted one stores the
 * account, its stream formats and server, then gives the status code 0 (kinds 0 and 2) or the account (kind 1).
 */
class AuthMapper<R : Any>(private val api: StalkerPortalProvider2, private val kind: Int) : Function<AuthResponse, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(response: AuthResponse): R {
        val credentials = response.credentials
        if (credentials == null || !credentials.authenticated) {
            throw PortalException(-1, credentials?.message?.ifEmpty { null } ?: "Authentication failed")
        }
        api.portalCredentials = credentials
        api.channels = credentials.allowedOutputFormats.map { RequestType.ofExtension(it) }
        api.applyPortalSettings(response, credentials)
        return (if (kind == 1) api.accountData else 0) as R
    }
}

/** A connection's server refused it, or its settings lack what signing in needs ([code], as the API says). */
class PortalException(code: Int, message: String?) : ApiException(code, message)
