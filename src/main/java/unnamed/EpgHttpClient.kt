package unnamed

import java.io.IOException
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request

/** Reads XML EPG feeds over HTTP with the portal's client; any answer other than 2xx is an error. */
class EpgHttpClient(val client: OkHttpClient) : LoaderSource {
    @Throws(IOException::class)
    override fun open(url: String): InputStream {
        val response = client.newCall(Request.Builder().url(url).build()).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("XML EPG request failed: HTTP ${response.code} for $url")
        }
        return response.body?.byteStream() ?: throw IOException("XML EPG response has no body: $url")
    }
}
