package unnamed

import java.time.Instant

/** An ad of the ad service: its image, shown until [displayTo]. */
class AdInfo(val imageUrl: String, val displayTo: Instant)
