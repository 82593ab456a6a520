package unnamed

/** The series an episode list belongs to and the repository its episode rows are stored in (EpisodeTitleFactory's). */
class EpisodeContext(@JvmField val movie: DbMovie, @JvmField val repository: MovieRepository)
