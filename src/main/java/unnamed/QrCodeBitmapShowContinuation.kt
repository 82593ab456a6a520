/*
 * Shows the given QR code bitmap in the activity's image view.
 */
package unnamed

import android.graphics.Bitmap
import com.quatetia.core.activities.settings.dialogs.ScanQrCodeActivity

internal fun ScanQrCodeActivity.showQrCodeBitmap(bitmap: Bitmap) {
    binding.qrCodeImage.setImageBitmap(bitmap)
}
