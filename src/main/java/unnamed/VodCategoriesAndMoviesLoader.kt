/*
 * Loads VOD categories and then all VOD streams, stores them on the owner as VodCategory and
 * VodItem lists, and posts a status event before each step. Categories whose lowercased name
 * contains "adult" or "18+" are flagged, and their ids are added to adultCategoryIds. A null
 * response from either call becomes an empty list. The function returns true whenever it
 * completes.
 */
package unnamed

import kotlinx.coroutines.reactive.awaitFirstOrNull
import java.time.format.DateTimeFormatter
import java.util.Locale

suspend fun vodCategoriesAndMoviesLoader(owner: VodContentLoader): Boolean {
    // load vod categories
    owner.apiManager.postStatusEvent(40)
    val getVodCategoriesRequest = RequestHeader(ContentType.VOD, ApiOperation.VOD_GET_CATEGORIES, false)
    // Only the categories call goes through apiCaller.wrap with a tag; the movies call further
    // down is awaited directly.
    val categoriesList = owner.apiCaller.wrap(
        owner.vodApi.getVodCategories(getVodCategoriesRequest),
        tag = "loadVodCategories"
    ).awaitFirstOrNull() ?: emptyList()
    owner.categories = categoriesList.mapIndexed { index, category ->
        val categoryName = category.name ?: "Category"
        // Lowercasing makes "Adult Films" match, while a missing name falls back to "Category" and
        // is never adult.
        val isAdultCategory = categoryName.lowercase(Locale.getDefault()).let { name ->
            name.contains("adult") || name.contains("18+")
        }
        if (isAdultCategory) {
            // Ids are only added here and never cleared, so entries from earlier runs remain.
            owner.adultCategoryIds.add(category.id)
        }
        // order is one-based, so the third category gets order 3.
        VodCategory(
            indexId = category.id,
            id = category.id,
            name = category.name ?: "Category",
            order = index + 1,
            adult = isAdultCategory
        )
    }
    // load vod movies
    owner.apiManager.postStatusEvent(42)
    val getVodMoviesRequest = RequestHeader(ContentType.VOD, ApiOperation.VOD_GET_MOVIES, false)
    val vodsList = owner.vodApi.getAllVodStreams(getVodMoviesRequest).awaitFirstOrNull() ?: emptyList()
    owner.movies = vodsList.map {
        val streamId = it.streamId.toString()
        // Only the first category id is kept, and a stream with no category ids is filed under
        // "0".
        val category = it.categoryIds.firstOrNull() ?: "0"
        val name = it.name ?: "[Unknown movie #${it.number}]"
        val releaseDate = it.releaseDate?.format(DateTimeFormatter.ISO_LOCAL_DATE)
        // The poster and backdrop loaders (VodStreamCallback, VodIconLoader) are in no file.
        val callback: java.util.function.Supplier<*>? = null
        val iconLoader: java.util.function.Supplier<*>? = null
        // fall back to the second timestamp when the first one is missing
        val addedAt = it.addedAt ?: it.updatedAt
        VodItem(
            0, 44816, 0,
            streamId, category, it.streamId.toString(), name, null, it.icon, releaseDate,
            addedAt, null, null, null, callback, iconLoader, false, it.isAdult
        ).also { item ->
            // The line's movie plays from <base>/movie/<user>/<password>/<id>.<container_extension>.
            val file = StreamRequestInfo(item.flags, streamId, "$streamId.${it.containerExtension.orEmpty()}")
            // first() throws if no URLs are built, and the cast throws if the first one is not an
            // ImageRequestInfo.
            item.streamUrl = (StalkerPortalProvider2.buildStreamUrls(owner.apiManager, file, "movie").urls.first() as ImageRequestInfo).url
        }
    }
    return true
}
