/*
 * Transforms only the latest value. Each emit cancels the previous value's job, waits for it to
 * end, and then launches a new job that hands the value and downstream collector to the
 * transformer.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class ElementJobLauncher(
	private val jobHolder: Ref.ObjectRef<Job?>,
	private val scope: CoroutineScope,
	private val transformer: ValueEmitter<Any?>,
	private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
	
	override suspend fun emit(value: Any?) {
		// Cancel the job started for the previous value and wait for it to finish.
		this.jobHolder.element?.let {
			it.cancel(ChildJobCancelledException())
			it.join()
		}
		// UNDISPATCHED runs the transformer at once in the caller's thread until its first
		// suspension.
		this.jobHolder.element = this.scope.launch(
			start = CoroutineStart.UNDISPATCHED,
		) {
			this@ElementJobLauncher.transformer.emit(
				value, this@ElementJobLauncher.collector
			)
		}
	}
}
