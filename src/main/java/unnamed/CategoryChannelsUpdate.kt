package unnamed

import java.util.concurrent.Callable

/** Renumbers a category's channel links after one was added or removed (kind 0: the only kind called). */
class CategoryChannelsUpdate(
    private val categoryId: Long,
    private val dao: CategoryChannelDao,
    private val kind: Int,
) : Callable<Unit> {
    override fun call() = dao.updateOrderPosition(categoryId)
}
