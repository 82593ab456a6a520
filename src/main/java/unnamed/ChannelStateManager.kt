package unnamed

import android.content.Context
import android.widget.Toast

/**
 * The connection the TV page and the catch-up page open with: its id, or [ChannelLoadException] when none is in
 * use (the pages then report it and finish).
 */
object ChannelStateManager {
    /**
     * AppComponent's binding holder: the MAC portal's (STALKER) helper. A guess: StalkerPortalProvider, the helper
     * whose path prefixes are the MAC portal's (`/c`, `/stalker_portal/c/`) and whose page check looks for its `var stb;`.
     */
    @JvmField
    val defaultState = dagger.internal.Factory<Any> { StalkerPortalProvider() }

    @JvmStatic
    fun readPortalId(api: ApiResolver): Long = try {
        api.currentPortalId
    } catch (e: IllegalStateException) {
        throw ChannelLoadException(e)
    }

    @JvmStatic
    fun reportLoadError(context: Context, exception: ChannelLoadException) {
        Toast.makeText(context, exception.message, Toast.LENGTH_LONG).show()
    }
}

class ChannelLoadException(cause: Throwable) : Exception(cause.message, cause)
