/*
 * Picks the favorite row for the requested home section, hands it to the main model and then
 * stores that section as current. A content section is kept only when its repository, or for PVR
 * the recordings provider's finished-task count, shows content. The set therefore holds at most
 * one entry, and ALL_APPS fills it when it is empty.
 */
package unnamed

import com.valneza.launcher.LauncherMainActivity
import java.util.EnumSet

suspend fun LauncherMainActivity.updateFavoriteRows(row: HomeSection) {
    val favoritesSet = EnumSet.noneOf(HomeSection::class.java)
    when (row) {
        HomeSection.LIVE_TV -> {
            if ((channelRepositoryLazy!!.get() as ChannelRepository).hasVisibleChannels()) {
                favoritesSet.add(HomeSection.LIVE_TV)
            }
        }
        HomeSection.VOD -> {
            if ((movieRepositoryLazy!!.get() as MovieRepository).hasContent(2)) {
                favoritesSet.add(HomeSection.VOD)
            }
        }
        HomeSection.TV_SERIES -> {
            if ((movieRepositoryLazy!!.get() as MovieRepository).hasContent(3)) {
                favoritesSet.add(HomeSection.TV_SERIES)
            }
        }
        HomeSection.PVR -> {
            // Number of finished recording tasks; any failure counts as none
            val count = try {
                // A null cursor or a result with no rows also yields 0, the same as a failure.
                contentResolver.query(
                    RecordingsContract.buildUri("tasks/finished/amount"), arrayOf("amount"), null, null,
                    null, null
                ).use { cursor ->
                    if (cursor?.moveToNext() == true) cursor.getIntByColumn("amount") else 0
                }
            } catch (e: NullPointerException) {
                AppLog.e(e)
                0
            } catch (e: IllegalStateException) {
                0
            }
            LogUtils.logCount(count, AppLog)
            if (count > 0) {
                favoritesSet += HomeSection.PVR
            }
        }
        HomeSection.ALL_APPS -> favoritesSet.add(HomeSection.ALL_APPS)
        else -> {}
    }
    // For example, LIVE_TV with no visible channels, or any section not listed above, leaves the
    // set empty and falls back to ALL_APPS.
    if (favoritesSet.isEmpty()) {
        favoritesSet.add(HomeSection.ALL_APPS)
    }
    mainModel!!.setFavoriteRows(favoritesSet)
    currentRow = row
}
