package unnamed

import android.content.Context
import android.net.Uri
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase

/** The inputs of a connection's API component; [ApiManager.buildApi] sets each and checks none is missing. */
class DefaultModelBuilder : ModelBuilder {
    @JvmField var context: Context? = null
    @JvmField var portal: EpgSettings? = null
    @JvmField var appDatabase: AppDatabase? = null
    @JvmField var uri: Uri? = null
    @JvmField var realUri: Uri? = null
    @JvmField var apiType: ResourceKey? = null
    @JvmField var tvUtils: ExtendedListener? = null
    @JvmField var passwordManager: KeyMapper3? = null
    @JvmField var crashReporter: ProviderSettings? = null
    @JvmField var defaultList: List<Uri>? = null
    @JvmField var channelRepository: ChannelRepository? = null
    @JvmField var channelHistory: ChannelHistoryManager? = null
    @JvmField var epgAutoUpdate: IEpgAutoUpdateManager? = null
    @JvmField var settingsRepository: DeviceSettings? = null
    @JvmField var portalRepository: PortalRepository? = null
    @JvmField var categoryRepository: CategoryRepository? = null
    @JvmField var movieNameParser: MovieNameParser? = null
    @JvmField var movieRepository: MovieRepository? = null
    @JvmField var radioChannelRepository: PortalCategoryContext? = null
    @JvmField var epgDataManager: EpgDataManager? = null
}
