package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

/** A backup file: its format version, the settings and the servers. */
data class BackupData(
    @JsonProperty("version") val version: Int,
    @JsonProperty("settings") val settings: ImportSettings?,
    @JsonProperty("servers") val servers: List<ServerEntry>?,
)

/** The backup model as BackupModelReader reads it. */
typealias PortalYaml = BackupData
