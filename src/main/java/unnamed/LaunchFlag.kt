package unnamed

/**
 * What to load afresh when a connection is (re)opened ([ApiManager.reloadContent], connectLastPortal): the
 * first commit's other name for [PortalHelper.ConnectionFlags], which holds the flags.
 */
typealias LaunchFlag = PortalHelper.ConnectionFlags
