package unnamed

/** A call to the maker's service that failed: the service refused it or could not be reached. */
class ApiFailure(val throwable: Throwable) : ApiResult<Any>(false, null, throwable.toString()) {

    override fun toString(): String = "Failure(error=$throwable)"
}
