/*
 * Runs one image fetch through the engine, optionally stores the resulting bitmap in the strong
 * memory cache, and repackages everything as an ImageLoadResult. The returned memory cache key
 * tells callers whether that store actually happened.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the mapped-data fetch via [ImageRequestEngine.execute] and, when the memory-write
 * policy permits, writes the result bitmap into the memory cache under [cacheKey] before
 * assembling the [ImageLoadResult].
 */
private class BuildResultCoroutine(
    private val loader: ImageRequestEngine,
    private val request: ImageRequest,
    private val mappedData: Any,
    private val options: RequestContext,
    private val eventListener: ResultListener3,
    private val cacheKey: MemoryCacheKey?,
    private val chain: ImageChain,
) : suspend (CoroutineScope) -> ImageLoadResult {
    override suspend fun invoke(scope: CoroutineScope): ImageLoadResult {
        val result = loader.execute(request, mappedData, options, eventListener)
        val memoryCacheService = loader.memoryCacheService

        var diskDecoded = false
        if (request.memoryCachePolicy.writeEnabled) {
            // The memory cache is created lazily, only once a write is allowed
            val cache = (memoryCacheService.imageLoader as ImageLoaderImpl).memoryCacheLazy.value
            if (cache != null && cacheKey != null) {
                val bitmap = result.drawable
                // Only BitmapDrawable results can be cached here; any other drawable, or a null
                // one, skips the write.
                if (bitmap != null && bitmap is BitmapDrawable) {
                    val resultBitmap = bitmap.bitmap
                    if (resultBitmap != null) {
                        // The stored extras record whether the image was sampled and, when
                        // present, its disk cache key, so a later memory hit can rebuild both.
                        val extras = LinkedHashMap<String, Any>()
                        extras["coil#is_sampled"] = result.isSampled
                        result.diskCacheKey?.let { extras["coil#disk_cache_key"] = it }
                        val keyWithExtras = MemoryCacheKey(UriBuilder.immutableCopy(cacheKey.extras), cacheKey.key)
                        cache.strongCache.set(keyWithExtras, resultBitmap, UriBuilder.immutableCopy(extras))
                        diskDecoded = true
                    }
                }
            }
        }

        // Even when a cacheKey was supplied, null is returned if the cache, the bitmap or the
        // write policy prevented the store.
        val memoryKey = if (diskDecoded) cacheKey else null
        // The placeholder flag is true only for a SizeChain with isPlaceholderCached set; any
        // other chain yields false.
        return ImageLoadResult(
            drawable = result.drawable,
            request = request,
            dataSource = result.dataSource,
            memoryCacheKey = memoryKey,
            diskCacheKey = result.diskCacheKey,
            isSampled = result.isSampled,
            isPlaceholderMemoryCacheKeyPresent = chain is SizeChain && chain.isPlaceholderCached,
        )
    }
}
