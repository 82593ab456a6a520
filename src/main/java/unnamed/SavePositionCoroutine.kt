package unnamed

/** The delete dialog's answer on a categories screen ([BaseCategoryFragment], its other name BaseSortableListFragment): the category goes. */
class SavePositionCoroutine(
    private val fragment: BaseCategoryFragment,
    private val resultId: ResultId,
) {
    suspend fun invoke() {
        val repository = fragment.presenter
        val id = resultId.id
        // The block runs on the presenter's ioDispatcher, not on the caller's context.
        CoroutineUtils.withContext(repository.ioDispatcher) { repository.categoryDao.delete(id) }
    }
}
