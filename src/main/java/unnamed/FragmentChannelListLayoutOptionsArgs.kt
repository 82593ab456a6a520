package unnamed

/** The channel list layout screen's navigation arguments: a title and a group name, as every settings list takes. */
typealias FragmentChannelListLayoutOptionsArgs = FragmentInfoBarTimeoutArgs
