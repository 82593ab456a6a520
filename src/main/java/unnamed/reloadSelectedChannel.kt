/*
 * Refreshes the current category, passing the selected channel or null, and does nothing when no
 * category is shown.
 */
package unnamed

private suspend fun ChannelController.reloadSelectedChannel() {
    val view = channelListView()
    val category = view.categoryOrNull
    if (category != null) {
        val selectedChannel = (view.getSelectedItemOrNull() as ChannelInfo?)?.channel
        view.refreshLiveChannel(category, selectedChannel)
    }
}
