/*
 * Suspends while collecting the manager's request flow, handing each value to a SuspendDispatcher.
 */
package unnamed

class WaitForSignal(private val activity: BaseBrowseActivity) {
    suspend operator fun invoke() {
        (activity.manager() as ApiManager).requestFlow
            .collect(SuspendDispatcher(activity, 4))
    }
}
