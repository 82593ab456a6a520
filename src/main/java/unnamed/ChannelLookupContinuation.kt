/*
 * Looks up a name within the given channel's portal through the category repository.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

private suspend fun ChannelLookupContinuation(manager: PortalBackupManager, channel: DBChannel, name: String): Any? = manager.categoryRepository.lookupChannel(1, channel.portalId, name)
