package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The ticks of a PeriodicFlowLambda as a cold flow (TimeoutWaiter): each collector gets its own ticks. */
fun CategoryFlow(ticks: PeriodicFlowLambda): Flow<Unit> = flow { ticks(this) }
