package unnamed

/** Receives the outcome of one EPG load. */
interface EpgCallback {
    fun onResult(result: EpgResult)
    fun onCancelled()
    fun onError(error: EpgError)
}
