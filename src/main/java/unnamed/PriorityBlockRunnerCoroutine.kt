/*
 * Runs a block only if priorityLimiter grants a permit for the caller's job at that priority, and
 * releases the permit even if the block throws.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

suspend fun PriorityBlockRunner.runWithPriority(
    priority: Int,
    block: suspend () -> Unit,
    ) {
        val callerJob = checkNotNull(currentCoroutineContext()[Job]) {
            "Internal error. coroutineScope should've created a job."
        }

        // A refused permit skips the block silently.
        if (!priorityLimiter.acquire(priority, callerJob)) {
            return
        }
        
        try {
            block()
        } finally {
            priorityLimiter.release(callerJob) // Release permit
        }
    }
