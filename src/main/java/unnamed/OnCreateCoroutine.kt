/*
 * Reports the activity's onCreate with the id and the holder's value for that activity.
 */
package unnamed

fun onCreateCoroutine(coroutineScopeHolder: PortalError, browseActivity: BaseBrowseActivity, id: Long) {
    BaseBrowseActivity.reportLifecycle(browseActivity, "onCreate", id, coroutineScopeHolder.get(browseActivity));
}
