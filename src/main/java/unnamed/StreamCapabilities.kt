package unnamed

import io.reactivex.rxjava3.core.Flowable

/** A connection API's sign-in and state, as [BaseApiManager] keeps them. */
interface StreamCapabilities {
    fun isActive(): Boolean

    fun isOffline(): Boolean

    fun getAccountData(): Flowable<AccountInfo>

    /** Signs in to the server; the status code, or null when there is no result. */
    suspend fun authenticate(): Int?

    suspend fun resetState()

    suspend fun isSyncNeeded(threshold: Long): Boolean
}
