package unnamed

/** The host of ConfigLoadCoroutine: the app's configuration loader and the repository it refreshes. */
class AppConfigManager(val appRepository: AppRepository)

/** An app repository that can be refreshed, as ConfigLoadCoroutine asks. */
abstract class AppRepositoryImpl : AppRepository {
    abstract suspend fun refresh()
}
