/*
 * Serves the default app logo as a fixed-length JPEG NanoHTTPD response, compressing its bitmap in
 * memory at quality 100.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.softbox.iptv.R
import fi.iki.elonen.NanoHTTPD
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class AppLogoIconResponder(private val server: AppHttpServer) {
    suspend operator fun invoke(): NanoHTTPD.Response {
        val drawable = server.assetHandler.context.resources.getDrawable(R.drawable.ic_app_logo_default)
        // Only bitmap drawables can be compressed, so any other drawable type throws
        // IllegalArgumentException.
        require(drawable is BitmapDrawable) { "Unsupported drawable: $drawable" }

        val outputStream =
            ByteArrayOutputStream()
                .use {
                    drawable.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    it.toByteArray()
                }

        // The declared length is the compressed byte array's size, which matches the stream built
        // from it.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "image/jpeg", outputStream.inputStream(), outputStream.size.toLong())
    }
}
