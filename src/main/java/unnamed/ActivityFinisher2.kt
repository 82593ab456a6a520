/*
 * Suspend lambda that finishes the wrapped browse activity, ignoring its scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ActivityFinisher2(private val activity: BaseBrowseActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.finish()
    }
}
