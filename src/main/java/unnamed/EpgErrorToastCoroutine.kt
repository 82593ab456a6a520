/*
 * Shows a long toast saying the XML EPG could not load.
 */
package unnamed

import android.widget.Toast

private fun XmlEpgProvider.showEpgErrorToast() {
    Toast.makeText(appContext, "Could not load XML EPG", Toast.LENGTH_LONG).show()
}
