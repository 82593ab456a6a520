package unnamed

class SavePositionCoroutine(
    private val fragment: BaseSortableListFragment,
    private val resultId: ResultId,
) {
    suspend fun invoke() {
        val repository = fragment.presenter
        val id = resultId.id
        // The block runs on the presenter's ioDispatcher, not on the caller's context.
        CoroutineUtils.withContext(repository.ioDispatcher, SavePositionBlock(repository, id))
    }
}
