package unnamed

/**
 * The APIs a MAC portal may be probed as (ApiManager.fetchApiResult): STUB (the flavour not known yet) and the two
 * MAC-portal APIs it is detected as. Playlist kinds (M3U8, STREAMING_LINES) probe only themselves.
 */
object IptvProviderTypes {
    @JvmField
    val SUPPORTED_PROVIDERS: List<ResourceKey> = listOf(ResourceKey.STUB, ResourceKey.STALKER, ResourceKey.XTREAM_CODES)
}
