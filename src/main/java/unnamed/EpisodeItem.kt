package unnamed

/** MovieMetadataLoader's episode wrapper (series, season, episode) is the player's [EpisodeInfoWrapper]. */
typealias EpisodeItem = EpisodeInfoWrapper
