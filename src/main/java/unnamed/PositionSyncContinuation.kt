/*
 * Writes category-channel positions for the id in channel, and then refreshes the derived data.
 * Each position updates its link and saves a sort order. Afterwards the categories are counted and
 * the category cache is cleared.
 */
package unnamed

class PositionSyncContinuation(
	private val channel: Long,
	private val positions: List<ChannelPosition>,
	private val repository: ChannelRepositoryImpl,
) {
	
	suspend operator fun invoke() {
		logChannelUpdate(this@PositionSyncContinuation.channel, Log2.tree)
		this@PositionSyncContinuation.positions.forEach { position ->
			val sortPosition = position.sortPosition
			// A non-null sortPosition sets the link's position inside a transaction. A null one
			// only updates the link, with no position.
			if (sortPosition != null) {
				runInTransaction(
					(this@PositionSyncContinuation.repository).categoryChannelDao.database as RoomDatabase
				) {
					(this@PositionSyncContinuation.repository).categoryChannelDao.updateChannelPosition(
						channelId = position.channelId,
						categoryId = this@PositionSyncContinuation.channel,
						position = sortPosition,
					)
				}
			} else {
				(this@PositionSyncContinuation.repository).categoryChannelDao.updateChannel(
					channelId = position.channelId,
					categoryId = this@PositionSyncContinuation.channel,
				)
			}
			// Every entry saves its channel's sort order on the category DAO's IO dispatcher, with
			// or without a position.
			val dao = ((this@PositionSyncContinuation.repository).categoryDao as CategoryDaoImpl)
			runInTransaction(dao.ioDispatcher) {
				dao.saveSortOrder(
					channelId = position.channelId,
				)
				Unit
			}
		}
		(this@PositionSyncContinuation.repository)
			.countCategoriesForChannel(
				channelId = this@PositionSyncContinuation.channel,
			)
		((this@PositionSyncContinuation.repository).cacheStore.categoryCache as CategoryCache).clear()
	}
}
