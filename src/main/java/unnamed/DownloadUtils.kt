package unnamed

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper

/** Reads a download's metadata: the JSON its download manager stored with it (CatchUpDownloadManager's objectMapper). */
class DownloadUtils(@JvmField val objectMapper: ObjectMapper) {
    /** The metadata as a [T]; null when it is not one. */
    inline fun <reified T> getMetadata(json: String): T? =
        try {
            objectMapper.readValue(json, T::class.java)
        } catch (e: JsonProcessingException) {
            null
        }
}
