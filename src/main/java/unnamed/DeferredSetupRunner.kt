/*
 * Calls createPortalModel on the given activity when run, and does nothing else.
 */
package unnamed

class DeferredSetupRunner(
    private val activity: PortalBaseActivity

) {

    suspend fun run() {
        activity.createPortalModel()
    }
}
