/*
 * Turns server category and station lists into Category and RadioChannel rows and writes them to
 * the portal database inside a Room transaction through portalCategorySaver. Each channel mapping
 * first clears the shared stream-URL cache on channelRepository, then refills it keyed by channel
 * id, so the cache holds only the latest list. A successful refreshChannels or storeChannels sets
 * the synced flag, and after that refreshChannels returns true without querying the server again.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.room.withTransaction
import com.softbox.iptv.R

class ChannelSync(
    context: Context,
    private val serverLazy: unnamed.Lazy<BaseApiManager>,
    private val categoryRepositoryLazy: unnamed.Lazy<CategoryRepository>,
    private val channelRepository: PortalCategoryContext,
    val portalRepository: PortalRepository
) {

    private val appContext = context.applicationContext

    /**
     * Set only after a successful store; while it is true, refreshChannels skips its query.
     */
    private var synced = false

    /**
     * Builds two system categories of type 4: id "0" with subtype ALL_ITEMS and id "-100" with
     * subtype USER, as a new list on each call.
     */
    fun defaultCategories(portalId: Long): List<Category> {
        val radioName = appContext.getString(R.string.category_radio_stations)
        val radioCategory = Category(portalId = portalId, type = 4, categoryId = "0", name = radioName, subtype = CategorySubtype.ALL_ITEMS, creator = CategoryCreator.SYSTEM)
        val favoritesName = appContext.getString(R.string.category_favorites)
        val favoritesCategory = Category(portalId = portalId, type = 4, categoryId = "-100", name = favoritesName, subtype = CategorySubtype.USER, creator = CategoryCreator.SYSTEM)
        return listOf(radioCategory, favoritesCategory)
    }

    /**
     * Clearing first means ids missing from channels lose their cached URL; the visibility
     * argument passed is the inverse of hidden.
     */
    private fun mapChannels(portalId: Long, channels: List<StreamEntry>): ArrayList<RadioChannel> {
        val cache = channelRepository.cache
        cache.clear()
        val result = ArrayList<RadioChannel>(channels.size)
        for (streamEntry in channels) {
            val channelId = streamEntry.channelId
            cache.put(channelId, streamEntry.streamUrl)
            result.add(RadioChannel(portalId, channelId, streamEntry.name, streamEntry.number, streamEntry.count, streamEntry.enabled, streamEntry.tempLink, !streamEntry.hidden, streamEntry.volumeCorrection, streamEntry.favorite))
        }
        return result
    }

    fun insertChannels(portalId: Long, list: List<ChannelEntry2>) {
        val defaults = defaultCategories(portalId)
        // A second default list is built because defaults is used only for its size; server orders
        // start at 2, so the entry at index 1 gets order 3.
        val defaultsToAppend = defaultCategories(portalId)
        val mapped = ArrayList<Category>(list.size)
        for (indexedValue in list.asSequence().withIndex()) {
            mapped.add(Category(portalId = portalId, type = 4, categoryId = indexedValue.value.externalId, name = indexedValue.value.name, subtype = if (indexedValue.value.censored) CategorySubtype.CENSORED else CategorySubtype.REGULAR, number = indexedValue.value.number, order = defaults.size + indexedValue.index, kind = CategoryType.REGULAR, creator = CategoryCreator.SERVER))
        }
        val categoryRepository = categoryRepositoryLazy.get()
        // Server categories first, then the built-in ones
        for (category in mapped + defaultsToAppend) {
            categoryRepository.hideCategory(category)
        }
    }

    suspend fun storeChannels(categories: List<ChannelEntry2>, channels: List<EpgEntry2>): Boolean {
        val portalId = serverLazy.get().settings.id
        val cache = channelRepository.cache
        cache.clear()
        val mapped = ArrayList<RadioChannel>(channels.size)
        for (channel in channels) {
            // Numeric ids are stored as strings, so 42 becomes "42", the same string key type
            // mapChannels puts in the cache.
            val channelId = channel.id.toString()
            cache.put(channelId, channel.streamUrl)
            // Apart from the visibility flag, the count, flags and volume correction are fixed
            // values and are not taken from the entry.
            mapped.add(RadioChannel(portalId, channelId, channel.name, channel.number, 1, true, false, !channel.hidden, 0, true))
        }
        channelRepository.database.withTransaction { portalCategorySaver(portalId, categories, mapped) }
        synced = true
        return true
    }

    suspend fun refreshChannels(): Boolean {
        if (synced) {
            return true
        }
        val dataSource: BaseApiManager = serverLazy.get()
        val id = dataSource.settings.id
        portalRepository.getRadioUpdatedAt(id)
        try {
            // A null query result becomes an empty response, so the store still runs and the cache
            // ends up empty.
            val query = dataSource.query() ?: ChannelListResponse(0, emptyList(), 0)
            // The refresh's store (ChannelStoreBlock, in no file): the list's stations under the built-in categories.
            channelRepository.database.withTransaction { portalCategorySaver(id, emptyList(), mapChannels(id, query.entries)) }
            synced = true
            return true
        } catch (e: Throwable) {
            dataSource.dispatchEvent(ResumeResult(id, -1, Bundle(), PortalError(e)))
            return false
        }
    }

    suspend fun markRadioFeature() {
        val dataSource = serverLazy.get()
        // The feature is added only when a radio update time exists for this portal.
        if (portalRepository.getRadioUpdatedAt(dataSource.settings.id) != null) {
            dataSource.portalFeatures.add(DeviceFeature.FEATURE_RADIO)
        }
    }

    fun countUpdatedChannels(list: List<RadioChannel>): Int {
        var i = 0
        for (channel in list) {
            // Counts only the calls that returned true; an empty list yields 0.
            if (channelRepository.dao.updateChannel(channel, true)) {
                i++
            }
        }
        return i
    }
}
