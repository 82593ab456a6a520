package unnamed

import java.time.Duration

/**
 * Runs the EPG's automatic updates (its work "epg-update-once" and "epg-update-periodic"); the first commit also
 * names it DelayProvider and DelayConsumer.
 */
interface IEpgAutoUpdateManager {
    fun enable()
    fun disable()
    fun updateIfIdle(minimum: Duration)
}
