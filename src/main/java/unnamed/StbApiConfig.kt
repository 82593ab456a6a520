package unnamed

/** The box's API settings: which connection APIs ApiManager may probe. */
interface StbApiConfig {
    val supportedApis: Set<ResourceKey>
}
