package unnamed

/** The cold flow the files name as Flow2: kotlinx.coroutines' own Flow. */
typealias Flow2<T> = kotlinx.coroutines.flow.Flow<T>
