package unnamed

/** What a connection API is built from ([BaseApiManager] takes a [PortalApiConfiguration]). */
interface ApiConfiguration
