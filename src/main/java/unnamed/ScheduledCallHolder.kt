/*
 * LiveData that drives a ScheduledRunner while it is observed. Becoming active drops any pending
 * cancellation and launches the runner's job if none is running. Becoming inactive schedules a
 * cancellation on the immediate main dispatcher. The runner is built once at construction.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ScheduledCallHolder(context: CoroutineContext, timeoutMills: Long, work: LiveDataCollector) : MediatorLiveData<Any?>() {
    var collectJob: ScheduledRunner<Any?>? = null
    override fun onActive() {
        super.onActive()
        collectJob?.let { runner ->
            runner.cancellationJob?.cancel(null)
            runner.cancellationJob = null
            // An existing runningJob is kept, so repeated activations never start a second job.
            if (runner.runningJob == null) {
                runner.runningJob = runner.scope.launch { ScheduledRunnerJob(runner).invoke() }
            }
        }
    }

    override fun onInactive() {
        super.onInactive()

        collectJob?.let { runner ->
            check(runner.cancellationJob == null) { "Cancel call cannot happen without a maybeRun" }
            runner.cancellationJob =
                runner.scope.launch(Dispatchers.Main.immediate) { ScheduledRunnerCancellation(runner).invoke() }
        }
    }

    init {
        // The scope's SupervisorJob is a child of the context's Job, if one exists. Cancelling
        // that Job cancels the scope, but one failing child does not cancel its siblings.
        collectJob =
            ScheduledRunner<Any?>(
                this,
                work,
                timeoutMills,
                CoroutineScope(Dispatchers.Main.immediate + context + SupervisorJob(context[Job])),
                ScheduledCallback(data = this@ScheduledCallHolder),
            )
    }

    suspend fun release() {
        // Nothing to release
    }
}
