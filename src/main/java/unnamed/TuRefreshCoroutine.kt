package unnamed

/**
 * Suspend wrapper whose only step is calling playCurrentChannel on the given fragment.
 */
suspend fun TuRefreshCoroutine(fragment: EpgCatchUpFragment) {
    fragment.playCurrentChannel()
}
