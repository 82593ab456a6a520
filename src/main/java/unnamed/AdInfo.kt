package unnamed

import java.time.Instant

/** An ad of the ad service: its image, shown until [displayTo]. */
class AdInfo(val imageUrl: String, val displayTo: Instant) {
    /** An ad shown from [displayFrom] (the ad list's form, SuspendDispatcher kind 15). */
    constructor(displayFrom: Instant, displayTo: Instant, imageUrl: String) : this(imageUrl, displayTo)
}
