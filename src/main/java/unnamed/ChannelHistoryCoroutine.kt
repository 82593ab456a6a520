/*
 * Suspending wrapper that refreshes the given channel history activity.
 */
package unnamed

import com.obretix.mygicaiptv.activity.tv.history.ActivityChannelHistory

suspend fun channelHistoryCoroutine(history: ActivityChannelHistory) {
    history.refreshHistory()
}
