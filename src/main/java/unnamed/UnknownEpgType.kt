package unnamed

import android.net.Uri

/** One address a stream plays from (an entry of [MultiUrlSource]); its kind is the given one, else the one its file extension names. */
class UnknownEpgType(private val address: String, private val contentType: RequestType? = null) : ImageRequestInfo {
    override fun getCacheKey() = address

    override fun getRequestType() = contentType ?: RequestType.ofExtension(address.substringAfterLast('.'))

    override fun getUrl() = address

    override fun getUri(): Uri = Uri.parse(address)

    override fun isValid() = true
}
