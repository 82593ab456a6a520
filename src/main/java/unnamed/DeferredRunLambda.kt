/*
 * Suspending callable that calls reportDeviceInfo on the captured app instance.
 */
package unnamed

class DeferredRunLambda(
    private val app: BuzzAppBase,
) {
    suspend operator fun invoke() {
        app.reportDeviceInfo()
    }
}
