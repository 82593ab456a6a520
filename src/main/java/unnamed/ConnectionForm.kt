package unnamed

/** A new connection as ConnectionGridActivity.saveConnection stores it: a portal, a streaming line or an M3U playlist. */
sealed class ConnectionForm

class PortalForm(val name: String?, val description: String?, val username: String?, val password: String?, val enabled: Boolean?) :
    ConnectionForm()

/** A streaming line (server URL, credentials, where its guide comes from, the stream container asked for). */
class PortalBackupSourceType(
    val name: String?, val description: String?, val username: String?, val password: String?,
    val epgType: BackupSourceType?, val useEpg: Boolean?, val streamFormat: ConnectionPaths?,
) : ConnectionForm()

class M3uForm(val name: String?, val description: String, val epgUrl: String?, val enabled: Boolean?) : ConnectionForm()

/** A streaming line's stream container: AUTO leaves it to the server. */
enum class ConnectionPaths { AUTO, TS, HLS }
