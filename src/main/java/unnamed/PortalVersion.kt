package unnamed

import java.util.regex.Pattern

/** A MAC portal's version, as its version file tells it (StalkerBaseProvider.parsePortalVersion). */
data class PortalVersion(val major: Int, val minor: Int, val patch: Int, val versionName: String) {
    companion object {
        @JvmField
        val UNKNOWN = PortalVersion(0, 0, 0, "")

        @JvmField
        val VERSION_NUMBERS_PATTERN: Pattern = Pattern.compile("(\\d+)\\.(\\d+)\\.(\\d+)")

        @JvmField
        val VERSION_NAME_PATTERN: Pattern = Pattern.compile("ver\\s*=\\s*['\"]([^'\"]+)['\"]")
    }
}

/** The box image a MAC portal is told about (StalkerBaseProvider.deviceInfo): its description and build date. */
data class ServerVersion(val imageDescription: String, val imageDate: String, val customized: Boolean) {
    /** The image's revision (the number after the description's last "-"). */
    val imageVersion: String
        get() = imageDescription.substringAfterLast('-')
}

/** One event of the portal for the account (its watchdog's): its kind, message and id (the watchdog entry it confirms). */
data class AccountEvent(val type: RemoteCommandType, val message: String?, val watchdogEntry: Int = 0)

/** A VOD stream asked of a MAC portal: the item, its type and command, and for a series the episode and file. */
data class VodRequest(
    val itemId: String,
    val itemType: Int,
    val cmd: String,
    val isSeries: Boolean,
    val episode: Int,
    @JvmField val categoryId: String,
    @JvmField val movieId: String?,
    @JvmField val seasonId: String?,
    @JvmField val episodeId: String?,
    val fileId: String?,
) {
    /** The portal's type of the item (SupplierTask's episode-info request): 2 a movie ("vod"), 3 a series. */
    @JvmField val categoryType: Int = if (isSeries) 3 else 2
    @JvmField val page: Int = 1
}

/** A radio station's stream asked of a MAC portal: its id and stored address. */
data class RadioStreamRequest(val id: String, val source: ImageRequestInfo)
