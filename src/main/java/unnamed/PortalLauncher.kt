package unnamed

/** PortalCloseAndNotifyJob's name for the connection helper (its player, connection and screens). */
typealias PortalLauncher = PortalHelperImpl

/** PortalCloseAndNotifyJob's name for the connection in use: a portal API signs in through [BaseApiManager.login]. */
typealias PortalApi = BaseApiManager
