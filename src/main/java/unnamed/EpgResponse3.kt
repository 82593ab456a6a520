package unnamed

/** What an EPG API ([AsyncDataSource]) answers to an [EpgQuery]. */
sealed interface EpgResponse3
