package unnamed

import android.content.Context
import android.net.Uri
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import javax.inject.Provider

/** A connection's API component (ApiManager.buildApi): its inputs (checked there), and [provider] builds the API of [apiType] through [registry]. */
class ApiFactory(
    @JvmField val registry: ApiFactoryRegistry,
    @JvmField val context: Context?,
    @JvmField val portal: EpgSettings?,
    @JvmField val categoryRepository: CategoryRepository?,
    @JvmField val portalRepository: PortalRepository?,
    @JvmField val url: Uri?,
    @JvmField val realUrl: Uri?,
    @JvmField val appDatabase: AppDatabase?,
    @JvmField val crashReporter: ProviderSettings?,
    @JvmField val defaultList: List<Uri>?,
    @JvmField val apiType: ResourceKey?,
    @JvmField val channelRepository: ChannelRepository?,
    @JvmField val channelHistory: ChannelHistoryManager?,
    @JvmField val epgAutoUpdate: IEpgAutoUpdateManager?,
    @JvmField val movieNameParser: MovieNameParser?,
    @JvmField val movieRepository: MovieRepository?,
    @JvmField val radioChannelRepository: PortalCategoryContext?,
    @JvmField val epgDataManager: EpgDataManager?,
) {
    @JvmField
    val provider: Provider<MovieRepository2> = Provider { registry.create(this) }
}
