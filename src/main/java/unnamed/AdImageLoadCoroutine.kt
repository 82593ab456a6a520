/*
 * Shows an ad image while its displayTo time is still ahead: Coil loads imageUrl into the ad image
 * view, the ad root becomes visible, and then AdLoadDelayJob is built on Dispatchers.Default with
 * the milliseconds left. AdImageLoadCoroutine runs this for its stored info and fragment.
 */
package unnamed

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.quatetia.core.ui.views.ads.AdFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.Duration
import java.time.Instant
import kotlin.time.toKotlinDuration

/** The ad fragment shows [info] on the main thread (SuspendDispatcher kind 9). */
class AdImageLoadCoroutine(
    private val info: AdInfo,
    private val fragment: AdFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.loadAdImage(info)
}

internal suspend fun AdFragment.loadAdImage(info: AdInfo) {
    val now = Instant.now()

    // An expired ad returns here, before anything is loaded or shown.
    if (info.displayTo < now) {
        return
    }

    val imageView = binding.adImage

    val request = ImageRequest.Builder(imageView.context)
        .data(info.imageUrl)
        .target(imageView)
        .build()

    Coil.imageLoader(imageView.context).enqueue(request)
    binding.root.visibility = View.VISIBLE

    // For example, with 30 s left the job gets 30000 ms.
    val delay = Duration.between(now, info.displayTo)
    val delay2 = delay.toKotlinDuration()

    withContext(Dispatchers.Default) { AdLoadDelayJob(this@loadAdImage, delay2.inWholeMilliseconds) }
}
