package unnamed

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/**
 * The signed-in account of a connection ([BaseApiManager.accountData]), as the account screen
 * ([AccountInfoBinding]) shows it; a fresh connection starts with every value unknown.
 */
data class AccountInfo(
    @JvmField val serverId: String? = null,
    @JvmField val login: String? = null,
    @JvmField val tariff: String? = null,
    @JvmField val trial: Boolean = false,
    @JvmField val expiresAt: LocalDateTime? = null,
    @JvmField val maxConnections: Int? = null,
    @JvmField val activeConnections: Int? = null,
    @JvmField val timeZone: TimeZone? = null,
    /** How many recordings the portal allows; PVR is offered only when it is above 0. */
    @JvmField val pvrLimit: Int? = null,
    /** Whether the account may hold more than one connection at a time. */
    @JvmField val multiConnection: Boolean = false,
    @JvmField val status: String? = null,
    @JvmField val statusDetails: String? = null,
    @JvmField val lastUpdateTime: LocalDateTime? = null,
) {
    companion object {
        /** The expiry date's form on the account screen. */
        @JvmField
        val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    }
}
