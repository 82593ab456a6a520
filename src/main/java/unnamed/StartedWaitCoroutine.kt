/*
 * Runs the EPG started block each time the fragment's view lifecycle reaches STARTED.
 */
package unnamed

internal class StartedWaitCoroutine(private val fragment: EpgFragment) {

    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(LifecycleState2.STARTED) {
            EpgStartedBlock(fragment)()
        }
    }
}
