/*
 * Suspend function that only calls setCategoriesExpanded(true) on the fragment.
 */
package unnamed

private suspend fun TvScreenFragment.resumeCoroutine() {
    setCategoriesExpanded(true)
}
