package unnamed

/**
 * The key of one API helper in the dependency graph's portal-helper map (AppComponent builds five, one per
 * ResourceKey): the API it serves, its priority, whether it is the stub, the APIs it also stands for, and a flag
 * that only the M3U8 helper has off. ApiManager reads the API (resourceKey()); the rest is kept as given.
 */
class ApiKey(
    private val api: ResourceKey,
    val priority: Int,
    val stub: Boolean,
    val alsoServes: Array<ResourceKey>,
    val flag: Boolean,
) {
    fun resourceKey(): ResourceKey = api

    override fun equals(other: Any?): Boolean = other is ApiKey && other.api == api

    override fun hashCode(): Int = api.hashCode()

    override fun toString(): String = "ApiKey($api, priority=$priority)"
}
