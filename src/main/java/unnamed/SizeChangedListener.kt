package unnamed

import android.util.Size

/** Told the new size of a view when it changes (QrCodeView: the QR bitmap is drawn to fit it). */
fun interface SizeChangedListener {
    fun accept(size: Size)
}
