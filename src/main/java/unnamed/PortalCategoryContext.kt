package unnamed

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase

/**
 * The radio channel store (ProviderFactory3 kind 2): the database, the portals and the lazy third input.
 * Its dao and stream cache wait for their types (ChannelSync, RadioController).
 */
class PortalCategoryContext(
    @JvmField val database: AppDatabase,
    @JvmField val portalRepository: PortalRepository,
    @JvmField val lazy: ru5<*>,
)
