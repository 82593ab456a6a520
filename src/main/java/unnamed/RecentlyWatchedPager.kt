package unnamed

import androidx.leanback.widget.Presenter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import java.util.concurrent.Callable

/** The Recently Watched category's grid: the portal's played movies of the category's type, the last played first. */
class RecentlyWatchedPager(
    lifecycleOwner: LifecycleOwner,
    movieRepository: MovieRepository,
    presenter: Presenter,
    portalId: Long,
    category: Category,
) : MoviePager(lifecycleOwner, movieRepository, presenter, portalId, category) {

    override fun getSourceTag(): String = "recent"

    override fun buildSource(lifecycleOwner: LifecycleOwner, movieRepository: MovieRepository): LiveData<List<DbMovie>> {
        val dao = (movieRepository as MovieRepositoryImpl).movieDao as MovieDaoImpl
        val query = SqlQuery.acquire(
            2, "select * from movies where portal_id = ? and category_type = ? and played_at > 0 order by played_at desc, id"
        )
        query.bindLong(1, portalId)
        query.bindLong(2, category.type.toLong())
        return dao.db.invalidationTracker.createLiveData(arrayOf("movies"), MovieQueryCallable(dao, query, 1) as Callable<List<DbMovie>?>)
    }
}
