package unnamed

import android.content.Context

/** The part of a connection's API that cleans up what it kept for a connection that is deleted. */
interface ApiProvider {
    fun deletePortal(context: Context, portal: EpgSettings)
}
