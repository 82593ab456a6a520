package unnamed

/**
 * The channel screen's controller: the abstract channel list fragment (categories, channels, search,
 * EPG line, preview) that TvScreenFragment and TvScreenDetailFragment fill in. The files name
 * `ChannelListFragment` also as ChannelController.
 */
typealias ChannelController = ChannelListFragment
