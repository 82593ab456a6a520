package unnamed

import com.quatetia.core.module.vod.activity.info.MovieInfoActivity

internal suspend fun MovieInfoActivity.loadMovieInfo() {
    // Returns without changes when the binding has no model.
    val movieModel = binding.model ?: return

    val downloadRepository = movieRepositoryLazy.get() as MovieRepositoryImpl
    val id = movieModel.id
    val duration = (downloadRepository.movieDao as MovieDaoImpl).getDuration(id)

    // Duration and play position are both read for the same movie id.
    movieModel.duration = duration
    movieModel.playPosition = downloadRepository.getPlayPosition(movieModel.id)
}
