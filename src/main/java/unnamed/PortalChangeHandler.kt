package unnamed

/**
 * Written (in no first-commit file): what the live TV page does with its connection's row when it changes
 * (PortalLiveDataCollector observes it): the page keeps it as its [LiveTvFragment.settings], as PortalLoadCoroutine does.
 */
class PortalChangeHandler(private val fragment: LiveTvFragment) {
    fun invoke(settings: EpgSettings?) {
        fragment.settings = settings
    }
}
