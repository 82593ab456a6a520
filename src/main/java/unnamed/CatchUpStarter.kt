/*
 * Handles a channel value entered on the live TV screen. The controller resolves the value against
 * the current category into a category and channel. Then the function either stops a running
 * catch-up or builds a player task and hands it to onPlayerTaskReady with the chosen category.
 */
package unnamed

suspend fun LiveTvFragment.catchUpStarter(value: String) {
    val controller = tvUtils as PlaybackController2
    // If there is no current category, or resolution returns null, the function returns without
    // acting.
    val category = currentCategory ?: return
    val resolved = controller.resolveChannelInput(category, value) ?: return

    val (resolvedCategory, channel) = resolved

    // With "all items" selected, play inside that category of the channel's portal when it exists.
    val isAllItems = category.subtype == CategorySubtype.ALL_ITEMS
    val targetCategory =
        if (isAllItems) {
            // Falls back to resolvedCategory when the portal lookup returns null.
            categoryRepository.findCategoriesBySubtype(channel.portalId, 1, CategorySubtype.ALL_ITEMS) ?: resolvedCategory
        } else {
            resolvedCategory
        }

    // An active catch-up is stopped instead of starting playback, and the stop uses
    // resolvedCategory, not targetCategory.
    if (playerState.catchUpActive) {
        stopCatchUpLauncher.launch(
            StopByProgramArgs(
                categoryId = resolvedCategory.id,
                channelId = channel.id,
            )
        )
        return
    }

    // The subscription is kept in disposables; a failed build is only logged.
    disposables.add(
        controller
            .buildPlayerTaskSingle(requireContext(), channel)
            .subscribe(
                { playerTask -> onPlayerTaskReady(playerTask, channel, targetCategory) },
                { error -> AppLog.e(error) },
            ),
    )
}
