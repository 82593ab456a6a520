package unnamed

import java.io.IOException
import java.io.InputStream

/** Where an XML EPG provider reads its feed from. */
interface LoaderSource {
    /** Opens the document at [url]; the caller closes the stream. */
    @Throws(IOException::class)
    fun open(url: String): InputStream
}
