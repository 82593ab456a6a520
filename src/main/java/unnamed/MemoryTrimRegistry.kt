package unnamed

import com.facebook.common.memory.MemoryTrimType
import com.facebook.common.memory.MemoryTrimmable
import com.facebook.common.memory.MemoryTrimmableRegistry
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The image pipeline's memory registry: its caches register here, and the application's
 * onTrimMemory passes each trim event on to every one of them.
 */
class MemoryTrimRegistry : MemoryTrimmableRegistry {
    private val trimmables = CopyOnWriteArrayList<MemoryTrimmable>()

    override fun registerMemoryTrimmable(trimmable: MemoryTrimmable) {
        trimmables.addIfAbsent(trimmable)
    }

    override fun unregisterMemoryTrimmable(trimmable: MemoryTrimmable) {
        trimmables.remove(trimmable)
    }

    fun trim(kind: MemoryTrimType) {
        for (trimmable in trimmables) {
            trimmable.trim(kind)
        }
    }
}
