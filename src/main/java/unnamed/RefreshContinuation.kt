/*
 * Reloads the media player, then schedules a refresh through quateTiaUtils.
 */
package unnamed

internal suspend fun EpgUpdateController.refresh() {
    mediaPlayerLazy.get().reload()
    quateTiaUtils.scheduleRefresh(9, false)
}
