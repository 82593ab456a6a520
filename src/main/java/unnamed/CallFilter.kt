package unnamed

import okhttp3.Call

/** Picks the HTTP calls of a connection API that [BaseApiManager.cancelRequests] cancels. */
fun interface CallFilter {
    fun matches(call: Call): Boolean

    companion object {
        /** Cancels each of [calls] that [filter] matches. */
        @JvmStatic
        fun cancelCalls(calls: List<Call>, filter: CallFilter) {
            for (call in calls) {
                if (filter.matches(call)) call.cancel()
            }
        }
    }
}
