/*
 * Loads the channel for the fragment's pending launch arguments, then clears them so they apply
 * once.
 */
package unnamed

// Coroutine: part of LiveTvFragment
internal class ClearPendingCoroutine(private val fragment: LiveTvFragment) {
    suspend operator fun invoke() {
        val args = fragment.launchArgs
        fragment.loadChannelForArgs(args, false)
        fragment.launchArgs = null
    }
}
