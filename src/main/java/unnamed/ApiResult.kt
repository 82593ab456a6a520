package unnamed

/**
 * Outcome of one API call: the parsed body of a successful response, or the error that stopped
 * it (an HTTP error status or a network failure). The services return it instead of throwing.
 */
open class ApiResult<T>(
    val isSuccessful: Boolean,
    val body: T?,
    val error: String?
) {
    constructor() : this(true, null, null)

    companion object {
        fun <T> success(body: T?): ApiResult<T> = ApiResult(true, body, null)

        fun <T> failure(error: String?): ApiResult<T> = ApiResult(false, null, error)
    }
}
