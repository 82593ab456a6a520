package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** An ad of the ad service's list: its [details]. */
interface AdEntry {
    val details: AdDetails
}

/** An ad's picture and how long it shows. */
interface AdDetails {
    val imageUrl: String
    val durationSeconds: Long
}

/** Holds the flow of ads to show (SuspendDispatcher kind 15 turns each ad entry into the image shown from now). */
abstract class AdHolder {
    @JvmField
    val source = MutableSharedFlow<AdInfo>()
}
