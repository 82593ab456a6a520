package unnamed

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.Subject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

/** An Rx subject as a flow (its items from the collection on, buffered). */
object FlowConversions {
    fun <T : Any> toFlow(subject: Subject<T>): Flow<T> = subject.toFlowable(BackpressureStrategy.BUFFER).asFlow()

    /** An Rx flowable as a flow (VoaFlowCollector's changes). */
    fun <T : Any> toFlow(flowable: Flowable<T>): Flow<T> = flowable.asFlow()
}
