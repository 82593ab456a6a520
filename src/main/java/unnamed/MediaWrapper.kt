package unnamed

/**
 * MovieMetadataLoader's wrapper is what the VOD player plays ([InfoWrapper]); its media is the movie, or the series of
 * an episode ([EpisodeItem]), as [InfoWrapper.baseMovie] gives it.
 */
typealias MediaWrapper = InfoWrapper

fun InfoWrapper.getMedia(): EpisodeContract = baseMovie()
