/*
 * Suspends until the api manager ensures the API for the given id, and returns that result, which
 * may be null.
 */
package unnamed

class RecordingFetchCoroutine(private val apiManager: ApiManager, private val id: Long) {

    suspend operator fun invoke(): ResumeResult? = apiManager.ensureApi(id)

}
