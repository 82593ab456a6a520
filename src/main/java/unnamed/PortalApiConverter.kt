package unnamed

/** Makes the portal-helper map's keys (see ApiKey). */
object PortalApiConverter {
    @JvmStatic
    fun newTrackGroup(api: ResourceKey, priority: Int, stub: Boolean, alsoServes: Array<ResourceKey>, flag: Boolean): ApiKey =
        ApiKey(api, priority, stub, alsoServes, flag)
}
