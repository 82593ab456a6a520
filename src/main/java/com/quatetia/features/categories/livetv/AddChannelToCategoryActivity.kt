/*
 * Supplies the channel-specific steps of a category picker for one channel. extractArgs reads
 * AddChannelArgs from the intent, and loadInitialSelections preselects the categories the channel
 * already belongs to, querying them on the IO dispatcher. persistChanges writes the chosen set
 * back, and resolveChannelCategory returns the channel's portal id. Each override casts its args
 * to AddChannelArgs, so any other CategoryArgs type throws ClassCastException.
 */
package com.quatetia.features.categories.livetv

import android.os.Build
import android.os.Parcelable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AddChannelArgs
import unnamed.BaseCategoryActivity
import unnamed.CategoryArgs
import unnamed.ChannelRepository

class AddChannelToCategoryActivity : BaseCategoryActivity() {
    companion object {
        const val DEFAULT_CATEGORY_ID = 0
    }

    @Inject
    lateinit var channelRepository: ChannelRepository

    override val layoutResId: Int
        get() = 1

    override suspend fun loadInitialSelections(args: CategoryArgs): Set<Long> {
        val channelArgs = args as AddChannelArgs
        return retrieveCategoryIdsForChannel(channelArgs.channelId)
    }

    /**
     * toSet drops any duplicate category ids the query returns.
     */
    private suspend fun retrieveCategoryIdsForChannel(channelId: Long): Set<Long> =
        withContext(Dispatchers.IO) {
            channelRepository.queryCategoryIds(channelId).toSet()
        }

    /**
     * Unlike the load, this switches no dispatcher here and runs on whatever context the caller
     * uses.
     */
    override suspend fun persistChanges(
        args: CategoryArgs,
        selectedCategoryIds: Set<Long>
    ) {
        val channelArgs = args as AddChannelArgs
        channelRepository.updateChannelCategories(
            channelArgs.channelId,
            selectedCategoryIds
        )
    }

    override fun extractArgs(): CategoryArgs {
        // The typed getParcelableExtra exists only from API 33; older versions use the deprecated
        // untyped call with a safe cast.
        val args = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("args", AddChannelArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("args") as? AddChannelArgs
        }
        // A missing extra, or one of another type, fails here with a NullPointerException.
        return args!!
    }

    override fun resolveChannelCategory(args: CategoryArgs): Long {
        val channelArgs = args as AddChannelArgs
        val channel = channelRepository.getChannelById(channelArgs.channelId)
        // Throws if no channel with that id is found.
        return channel!!.portalId
    }
}
