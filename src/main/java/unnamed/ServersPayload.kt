package unnamed

/** A server of a backup as the server selection lists it. */
data class ServerInfo(val api: PortalType, val name: String?, val url: String?)

/** What the backup configuration screen is opened with: the action and the backup's servers. */
data class ServersPayload(val action: BackupAction, val servers: List<ServerInfo>)
