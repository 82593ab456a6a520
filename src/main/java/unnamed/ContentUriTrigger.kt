/*
 * Identifies a content URI to watch, with value equality over both the URI and the descendants
 * flag.
 */
package unnamed

import android.net.Uri

class ContentUriTrigger(
    val triggerForDescendants: Boolean,
    val uri: Uri
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so an instance of any subclass never equals one of this
        // class.
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return triggerForDescendants == other.triggerForDescendants
    }

    override fun hashCode(): Int {
        // Both fields feed the hash so equal triggers hash alike, e.g. uri hash 2 gives 62, plus
        // the flag's Boolean hash.
        val result = uri.hashCode() * 31
        return triggerForDescendants.hashCode() + result
    }
}
