package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The block WrapperFlowCollector runs on the main dispatcher: it sets the favourite flag of a search result
 * (a MovieSearchResult, as FavoriteSetContinuation's setFavoriteValue does; another item throws ClassCastException).
 */
internal fun WrapperUpdate(wrapper: DiffItem, enabled: Boolean): suspend CoroutineScope.() -> Unit = {
    (wrapper as MovieSearchResult).setFavorite(enabled)
}
