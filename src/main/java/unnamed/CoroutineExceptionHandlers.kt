package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler

/** From now on the errors of the screen's tasks ([BaseBrowseActivity.launchTask]) are logged instead of ending the app. */
fun BaseBrowseActivity.setupCoroutineExceptionHandler() {
    coroutineExceptionHandler = CoroutineExceptionHandler { _, error -> AppLog.logger.error(error) }
}
