package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The QR screen's background step: the content drawn as a QR bitmap of the view's size. */
class QrCodeBitmapGenerator(
    private val content: String,
    private val width: Int,
    private val height: Int,
    private val generator: QrCodeGenerator,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = generator.generate(content, width, height)
}
