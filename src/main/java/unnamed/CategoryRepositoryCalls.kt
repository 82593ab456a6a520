package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * CategoryRepository.loadCategories as its Kotlin callers call it (a suspend call giving the
 * categories): the Java method takes the continuation as its last argument.
 */
suspend fun CategoryRepository.loadCategories(
    portalId: Long,
    type: Int,
    subtype: CategorySubtype?,
    visibleOnly: Boolean = true,
): List<Category> = suspendCoroutineUninterceptedOrReturn { loadCategories(portalId, type, subtype, visibleOnly, it) }

/** CategoryRepository.saveSortOrder as its Kotlin callers call it: stores the sort of category [categoryId]. */
suspend fun CategoryRepository.saveSortOrder(categoryId: Long, sortOrder: SortOption) {
    suspendCoroutineUninterceptedOrReturn<Unit> { saveSortOrder(categoryId, sortOrder, it) }
}
