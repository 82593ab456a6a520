/*
 * Sets the paged list's refresh state to not loading.
 */
package unnamed

private fun PagedViewModel.refreshCoroutine() {
    pagedList.updateState(s36.REFRESH, LoadingState.NOT_LOADING)
}
