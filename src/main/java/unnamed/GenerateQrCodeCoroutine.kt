package unnamed

import android.util.Size
import com.quatetia.core.activities.settings.dialogs.ScanQrCodeActivity
import kotlinx.coroutines.CoroutineScope

/** Builds the scan screen's QR code at the size its view reported (TaggedConsumer kind 4); no content, no code. */
internal class GenerateQrCodeCoroutine(
    private val activity: ScanQrCodeActivity,
    private val size: Size,
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: ScanQrCodeActivity, size: Size, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(activity, size)

    override suspend fun invoke(scope: CoroutineScope) {
        activity.qrCodeModel.content?.let { activity.generateQrCode(it, size.width, size.height) }
    }
}
