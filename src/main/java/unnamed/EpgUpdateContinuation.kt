/*
 * Runs a one-off EPG refresh: enqueues the unique update work, loads the portal's XML EPG off the
 * main thread, then enqueues again and schedules auto-updates for the portal.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runEpgUpdate(settings: PortalContentProvider): Boolean {
    val scheduler = settings.epgAutoUpdateManagerLazy.get() as EpgAutoUpdateManagerImpl
    val wm = WorkManagerHolder.from(scheduler.context)
    wm.enqueueUnique("epg-update-once")
    // Without an XML EPG URL it returns false, skipping the load and the scheduling.
    val epgUrl = settings.portal.xmlEpgUrl ?: return false
    val success = withContext(Dispatchers.IO) {
        EpgLoadCoroutine(settings.serverEpgProvider, epgUrl)
    }
    val scheduler2 = settings.epgAutoUpdateManagerLazy.get() as EpgAutoUpdateManagerImpl
    val workManagerAfterLoad = WorkManagerHolder.from(scheduler2.context)
    workManagerAfterLoad.enqueueUnique("epg-update-once")
    scheduler2.schedule(settings.portal.id)
    return success
}
