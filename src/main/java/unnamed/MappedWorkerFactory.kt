/*
 * Creates WorkManager workers from a class name. ConstraintTrackingWorker is built directly. Any
 * other class goes first to the injected map of assisted factories, then, if that yields nothing,
 * to a reflective constructor call. An unknown class name and each caught reflection failure are
 * logged and end in null rather than a thrown exception.
 */
package unnamed

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.workers.ConstraintTrackingWorker
import java.lang.reflect.InvocationTargetException
import javax.inject.Provider

class MappedWorkerFactory(private val factories: EstimateMap<Class<*>, Provider<out WorkerAssistedFactory<*>>>) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = try {
        AppLog.d("Search worker by name: $workerClassName")
        val workerClazz = Class.forName(workerClassName)
        // ConstraintTrackingWorker is matched before the map lookup, so a map entry cannot replace
        // it.
        if (workerClazz == ConstraintTrackingWorker::class.java) {
            ConstraintTrackingWorker(appContext, workerParameters)
        } else {
            // Picks the first entry whose key is the requested class or a subclass of it, so with
            // several matches the map's iteration order decides; a null factory or worker falls
            // through to reflection.
            factories.entries.firstOrNull {
                workerClazz.isAssignableFrom(it.key)
            }?.value?.get()?.create(appContext, workerParameters)
                ?: createWorker(workerClazz, appContext, workerParameters)
        }
    } catch (e: ClassNotFoundException) {
        AppLog.d(e.message ?: "Failed to create worker by $workerClassName")
        null
    }

    private companion object {

        @JvmStatic
        fun createWorker(
            workerClazz: Class<*>,
            appContext: Context,
            workerParameters: WorkerParameters
        ): ListenableWorker? {
            AppLog.d("Manually instantiate worker by $workerClazz")
            return try {
                // Only a declared constructor taking exactly (Context, WorkerParameters) fits; an
                // exception thrown inside it arrives wrapped as InvocationTargetException.
                workerClazz.getDeclaredConstructor(
                    Context::class.java,
                    WorkerParameters::class.java
                ).newInstance(appContext, workerParameters) as ListenableWorker
            } catch (e: NoSuchMethodException) {
                AppLog.e(e)
                null
            } catch (e: InvocationTargetException) {
                AppLog.e(e)
                null
            } catch (e: IllegalAccessException) {
                AppLog.e(e)
                null
            } catch (e: InstantiationException) {
                AppLog.e(e)
                null
            }
        }

    }

}
