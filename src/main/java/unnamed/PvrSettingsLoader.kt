package unnamed

import com.quatetia.features.menu.ui.FragmentPvrOptions
import io.reactivex.rxjava3.core.Maybe

class PvrSettingsLoader(private val options: FragmentPvrOptions) {
    suspend fun load(): Any? {
        val pvrManager = options.pvrManager
        val mc = pvrManager as PvrSettings
        val u = MessageType.MSG_GET_SETTINGS
        // Suspends until the settings request's Maybe emits, completes or fails; replies are typed
        // as PvrSettingsResponse.
        val maybe: Maybe<Any?> =
            mc.requestSettings(u, null, u, PvrSettingsResponse::class.java)
                .l(ResponseConsumer(mc, 1))
        return RxAwait.await(maybe)
    }
}
