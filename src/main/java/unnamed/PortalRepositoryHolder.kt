package unnamed

/**
 * The screens' `tvUtils`/`navigationHelper`: the injectors hand them the `ExtendedListener`
 * (PlaybackController2), which ChannelListFragment casts to reach the play history.
 */
typealias PortalRepositoryHolder = ExtendedListener
