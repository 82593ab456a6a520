/*
 * Inserts the channel if missing, returns whether a row was added, and resets the category cache.
 */
package unnamed

suspend fun ChannelExistsCheck(id: Long, name: String?, repository: ChannelRepositoryImpl): Boolean {

    Log2.log(id)

    val channelDao = repository.channelDao

    val rowsAffected = channelDao.insertIfMissing(name, id)

    val exists = rowsAffected > 0

    repository.categoryCache.reset()

    return exists
}
