package unnamed

import kotlinx.coroutines.CoroutineScope

class DiffJob(
    private val previousList: IndexedSource,
    private val newList: IndexedSource,
    private val holder: Holder
) : suspend (CoroutineScope) -> DiffOutcome {
    override suspend fun invoke(scope: CoroutineScope): DiffOutcome {
        // With an empty previous list the flag is always false; -1 marks an old position with no
        // counterpart in the new list.
        val diff = calculateDiff(
            DiffComputation(
                previousList,
                newList,
                holder.callback,
                previousList.width,
                newList.width
            )
        )
        // Whether any position of the previous list maps to a position in the new one.
        return DiffOutcome(diff, (0 until previousList.width).any { diff.convertOldPositionToNew(it) != -1 })
    }
}
