package unnamed

import java.util.EnumSet

/**
 * A server's configuration: the hosts it is for (subdomains too with [matchSubdomains]) and the compatibility
 * flags its API runs with (ServerHostRegistry lists them; PortalConfigResolver picks one by the portal's host).
 */
data class ApiConfigImpl(
    @JvmField val hosts: List<String> = emptyList(),
    @JvmField val matchSubdomains: Boolean = false,
    @JvmField val compatibilityFlags: EnumSet<DeviceFeature> = EnumSet.noneOf(DeviceFeature::class.java),
    override val aspectRatioOverride: AspectRatio? = null,
) : ApiConfig {
    /** Words the server adds to its movie names (quality, language tags), left out of TMDB searches; no server names any yet. */
    @JvmField val excludedWords: Set<String> = emptySet()

    /**
     * The form compiled default arguments leave behind: a set mask bit takes that argument's default. The
     * requirement group, scale factors and channel filter it also takes are not in the build yet.
     */
    constructor(
        hosts: List<String>?, matchSubdomains: Boolean, compatibilityFlags: EnumSet<DeviceFeature>?,
        requirements: Any?, scaleFactors: Any?, channelFilter: Any?, mask: Int,
    ) : this(
        if (mask and 1 != 0) emptyList() else hosts!!,
        mask and 2 == 0 && matchSubdomains,
        if (mask and 4 != 0) EnumSet.noneOf(DeviceFeature::class.java) else compatibilityFlags!!,
    )

    /**
     * ServerHostRegistry's one-host form, with the same mask (bit 10 is the aspect-ratio override). Its requirement
     * group, movie-name rules, flag and scale factors are not read by anything in the build yet.
     */
    constructor(
        host: String, matchSubdomains: Boolean, compatibilityFlags: EnumSet<DeviceFeature>?,
        requirements: RequirementGroup?, filenameRules: EnumSet<FilenameRule>?, flag: Boolean,
        scaleFactors: Map<*, *>?, aspectRatioOverride: AspectRatio?, mask: Int,
    ) : this(
        listOf(host),
        mask and 2 == 0 && matchSubdomains,
        if (mask and 4 != 0) EnumSet.noneOf(DeviceFeature::class.java) else compatibilityFlags!!,
        if (mask and 1024 != 0) null else aspectRatioOverride,
    )
}
