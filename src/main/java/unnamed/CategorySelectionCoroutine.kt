package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The main-thread step after the checked categories are saved: the dialog answers and closes (CategorySelectionResultCoroutine). */
fun CategorySelectionCoroutine(owner: CategoryOwner, set: Set<Long>, c: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    CategorySelectionResultCoroutine(owner, set)()
}
