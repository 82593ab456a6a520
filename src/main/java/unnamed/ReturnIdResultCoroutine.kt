/*
 * Sends the id back as a ParcelableLong "args" extra with result code 2, then finishes.
 */
package unnamed

import android.content.Intent

fun PortalBaseActivity.returnIdResult(id: Long) {
    val intent = Intent().apply {
        putExtra("args", ParcelableLong(id))
    }
    setResult(2, intent)
    finish()
}
