/*
 * Applies new settings to the connection's session. Holding the writer lock and then the session
 * lock, it stores the resulting settings as the peer settings, schedules a notify task and writes
 * the settings out. After releasing the locks, it changes each stream's window limit by the
 * difference in window size.
 */
package unnamed

import kotlin.jvm.internal.Ref

import java.io.IOException

class SettingsUpdateTask(name: String, val connection: Connection, val newSettings: Settings) : Task(name, true) {
    val reset: Boolean = false
    override fun execute(): Long {
        val f = reset
        val g = newSettings
        val oo: Ref.ObjectRef<Settings?> = Ref.ObjectRef()
        val d = connection.session
        var l = 0L
        var kss: Array<Stream>? = null
        synchronized(d.writer) {
            synchronized(d) {
                val to = d.peerSettings
                // reset is always false, so the new settings are merged over the current peer
                // settings instead of replacing them.
                if (f) { oo.element = g }
                else { oo.element = Settings().apply { merge(to); merge(g) } }
                // For example, a window size going from 65535 to 65536 gives 1, and a smaller new
                // size gives a negative delta.
                l = oo.element!!.windowSize().toLong() - to.windowSize()
                if (l != 0L && d.streams.isNotEmpty()) {
                    kss = d.streams.values.toTypedArray()
                }
                d.peerSettings = oo.element!!
                d.taskQueue.schedule(SettingsNotifyTask(" onSettings" + d.connectionName, d, oo, 0), 0L)
            }
            try {
                d.writer.applySettings(oo.element!!)
            } catch (e1: IOException) {
                d.fail(e1)
            }
        }
        // Waiting threads are woken only when the window limit grew.
        if (kss != null) {
            for (ks in kss!!) {
                ks.apply {
                    synchronized(this) {
                        windowLimit += l
                        if (l > 0) {
                            (this as java.lang.Object).notifyAll()
                        }
                    }
                }
            }
        }
        return -1
    }
}
