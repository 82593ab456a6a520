package unnamed

/**
 * The STUB API, a portal whose flavour is not known yet (PortalStubService, the first commit's `PortalService`).
 * ApiManager counts it as no API.
 */
interface PlaceholderApi : MovieRepository2
