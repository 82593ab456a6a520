/*
 * Applies updates to the value held in dataRef, one at a time under the mutex, and only until the
 * initialized flag is set. A changed value goes to validator.write before dataRef is updated, so a
 * failed write leaves the old value in place.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DataInitializer<T> (
    @JvmField val mutex: ChannelMutex,
    @JvmField val initialized: BooleanRef,
    @JvmField val dataRef: Ref.ObjectRef<T>,
    @JvmField val validator: ElementValidator<T>,
) {
    suspend fun updateData(update: MigrationRunCoroutine<T>): T {
        mutex.lock(null)
        try {
            check(!initialized.element) { "InitializerApi.updateData should not be called after initialization is complete." }
            val newValue = update(dataRef.element)
            if (newValue != dataRef.element) {
                validator.write(newValue)
                dataRef.element = newValue
            }
            return dataRef.element
        } finally {
            mutex.unlock(null)
        }
    }
}
