package unnamed

/**
 * The VOD screens' favourites helper (AppComponent.provideVodFavoriteUtils): the category and movie repositories
 * that `fetchCategoryMovie` toggles a movie's user category through.
 */
class VodFavoriteUtils(val categoryRepository: CategoryRepository, val movieRepository: MovieRepository)
