/*
 * Refreshes the loader's app repository; the cast throws unless it is AppRepositoryImpl.
 */
package unnamed

class ConfigLoadCoroutine(
    private val loader: AppConfigManager,
) {
    suspend fun invoke() {
        (loader.appRepository as AppRepositoryImpl).refresh()
    }
}
