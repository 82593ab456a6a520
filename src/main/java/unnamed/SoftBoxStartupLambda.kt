package unnamed

import com.quatetia.SoftBoxApp

/**
 * The last step of the application's onCreate, run on the IO dispatcher: recreates the portals when
 * the settings ask for it (refreshPortals, which needs the SoftBoxApp and its portal helper).
 */
class SoftBoxStartupLambda(
    private val app: SoftBoxApp,
) {
    suspend operator fun invoke() {
        refreshPortals(app)
    }
}
