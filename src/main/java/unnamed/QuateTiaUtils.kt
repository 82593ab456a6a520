package unnamed

/**
 * The box utilities the launcher reaches through its `tvUtilsLazy` (key 172, the colour buttons'
 * portal switch, the settings screen's system update). Nothing in the first commit says what the
 * calls do; they do nothing here.
 */
open class QuateTiaUtils {
    open fun dispatchKey(key: Int, longPress: Boolean) {}

    open fun selectSource(source: Int, force: Boolean) {}

    open fun startIntent(intent: android.content.Intent) {}

    open fun startComponent(packageName: String, className: String) {}

    open fun scheduleRefresh(delay: Int, force: Boolean) {}

    open fun updateStatus(status: Int, force: Boolean) {}
}
