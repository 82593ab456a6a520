package unnamed

/** Opens the category dialog for the channel of row id [channel] (FastChangeCheck's zero or several categories). */
internal fun ChannelLaunchTask(launcher: ToggleFavoriteLauncher, channel: Long) {
    launcher.launch(AddChannelArgs(channel))
}
