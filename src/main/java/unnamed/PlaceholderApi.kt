package unnamed

/**
 * The STUB API, a portal whose flavour is not known yet (PortalStubService; out until its base
 * PortalServiceBase, likely BaseApiManager, is joined). ApiManager counts it as no API.
 */
interface PlaceholderApi : MovieRepository2
