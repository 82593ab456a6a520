package unnamed

/**
 * What to load afresh when a connection is (re)opened: each flag makes [ApiManager.reloadContent]
 * clear its own section's update time for the portal, so that section is fetched again.
 */
enum class LaunchFlag {
    RELOAD_LIVE_TV,
    RELOAD_VOD,
    RELOAD_TV_SERIES,
    RELOAD_RADIO,
}
