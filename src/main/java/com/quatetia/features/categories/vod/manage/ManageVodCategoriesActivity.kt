/*
 * Runs a screen that pairs a category list with the movies of the selected category and fills in
 * movie posters. onCreate injects dependencies, applies a dialog theme chosen from the current
 * theme colour, inflates the binding and reads the required PortalArgs2 before wiring the
 * listeners. Selecting a category collects that category's movies into the movie list. Selecting a
 * movie puts it in the binding and starts a loader. loadMoviePicture and loadMoviePoster search
 * movies or TV shows through the provider and store a "w500" image URL on the model. After
 * creation, focus goes to the movie list if it has items and to the categories otherwise.
 */
package com.quatetia.features.categories.vod.manage

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.quatetia.core.ui.views.footer.FooterModern
import com.quatetia.features.categories.views.CategoryListView
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.asFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitSingleOrNull
import kotlinx.coroutines.withContext
import unnamed.FragmentCategoryListBinding as ActivityManageVodCategoriesBinding
import unnamed.ApiResolver
import unnamed.BaseCategoryFragment
import unnamed.Category as CategoryEntry
import unnamed.CategoryItem
import unnamed.CategoryRepository
import unnamed.Injector
import unnamed.ManageVodCategoriesLoader
import unnamed.MovieCategoryMapper
import unnamed.MovieListUpdater
import unnamed.MovieModel
import unnamed.MovieNameParser
import unnamed.MovieRepository
import unnamed.MovieRepositoryImpl
import unnamed.MovieSearchRequest
import unnamed.PortalArgs2
import unnamed.ProviderHolder
import unnamed.SeriesRequest
import unnamed.ThemeColor
import unnamed.PagedItem
import unnamed.SortOrder
import unnamed.ThemeManager
import unnamed.ThemeManagerImpl
import unnamed.TmdbConfigProvider

class ManageVodCategoriesActivity : BaseCategoryFragment() {
    companion object {
        const val initialState = 0
    }


    /**
     * This is set in onCreate. movieList and the view getters read it, so they must not be used
     * earlier or an UninitializedPropertyAccessException is thrown.
     */
    internal lateinit var binding: ActivityManageVodCategoriesBinding

    /** A series' details once loaded, by the series id (DelegatingHandler kind 8, CacheSeriesFunction). */
    @JvmField val seriesCache = LinkedHashMap<Long, unnamed.SeriesDetails>()

    @Inject lateinit var categoryRepository: CategoryRepository
    @Inject lateinit var movieRepository: MovieRepository
    @Inject lateinit var themeManager: ThemeManager
    @Inject lateinit var tmdbProvider: ProviderHolder
    @Inject lateinit var imageLoader: ApiResolver
    @Inject lateinit var eventBus: MovieNameParser

    /**
     * This is read from the "ARGS" extra in onCreate and backs getUiState.
     */
    lateinit var args: PortalArgs2

    // CategoryUpdateConsumer stores each category under its id here.
    @JvmField val itemsById = mutableMapOf<Long, CategoryEntry?>()

    /**
     * This is resolved through the binding on every access rather than cached.
     */
    private val movieList: MovieList get() = binding.movies

    fun listView(): MovieList = movieList

    fun refreshContent() = refreshFocusState()

    override fun getActionButton(): Button = binding.btnAddGroup
    override fun getFooter(): FooterModern = binding.footer
    override fun getCategoryList(): CategoryListView = binding.categories
    override fun getPresenter(): CategoryRepository = categoryRepository
    override fun getUiState(): PortalArgs2 = args

    override fun setLoading(isLoading: Boolean) {
        // The movie list's focus listener passes !hasFocus here, so moving focus off the movies
        // sets the category-focused flag and moving onto them clears it.
        binding.setCategoryListFocused(isLoading)
    }

    override fun showDialog(category: CategoryEntry?) {
        binding.setCurrentCategory(category)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit dependencies are set before any
        // base-class setup uses them.
        Injector.inject(this)
        super.onCreate(savedInstanceState)

        // The when is exhaustive over ThemeColor. NOT_SET and DEFAULT share the base style.
        val theme = when ((themeManager as ThemeManagerImpl).currentTheme()) {
            ThemeColor.NOT_SET, ThemeColor.DEFAULT -> R.style.OrganizeCategoriesDialogTheme
            ThemeColor.DARK_BLUE -> R.style.OrganizeCategoriesDialogTheme_DarkBlue
            ThemeColor.DARK_RED -> R.style.OrganizeCategoriesDialogTheme_DarkRed
            ThemeColor.DARK_PINK -> R.style.OrganizeCategoriesDialogTheme_DarkMagenta
            ThemeColor.DARK_GREEN -> R.style.OrganizeCategoriesDialogTheme_DarkGreen
            ThemeColor.BLACK_AND_WHITE -> R.style.OrganizeCategoriesDialogTheme_BlackAndWhite
        }

        // The theme is applied before setContentView, so the inflated views pick it up.
        setTheme(theme)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_vod_categories) as ActivityManageVodCategoriesBinding
        // Same API 33 split as elsewhere. The trailing !! turns a missing or wrongly typed extra
        // into an immediate crash.
        args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("ARGS", PortalArgs2::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("ARGS") as? PortalArgs2
        }!!

        setupFooter()
        setupCategoryList()
        bindButtons()
        registerLaunchers()

        getCategoryList().setOnItemSelected { item ->
            lifecycleScope.launch {
                // Each selection launches its own coroutine, which keeps collecting until the
                // lifecycle scope ends.
                loadCategoryItems(item as CategoryItem)
            }
        }

        val list = movieList
        list.setKeyMapper(keyMapper)
        list.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            setLoading(!hasFocus)
        }
        list.setOnItemSelected { item ->
            binding.setMovieModel(item as MovieModel)
            lifecycleScope.launch { ManageVodCategoriesLoader(this@ManageVodCategoriesActivity) }
        }

        observeState()

        lifecycleScope.launch {
            getCategoryList().requestFocus()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        lifecycleScope.launch(Dispatchers.IO) {
            // The item check starts on IO, and only the focus change is switched to Main.
            handleState()
        }
    }

    suspend fun handleState() {
        // For example, zero items gives isEmpty true, so the category list takes focus.
        val isEmpty = movieList.items.isEmpty()

        withContext(Dispatchers.Main) {
            if (isEmpty) getCategoryList().requestFocus() else movieList.requestFocus()
        }
    }

    private suspend fun loadCategoryItems(category: CategoryItem) {
        val categoryId = category.categoryId
        // A category without a sort order falls back to SORT_BY_POSITION.
        val sorting = category.sorting ?: SortOrder.SORT_BY_POSITION
        val repository = movieRepository as MovieRepositoryImpl
        val movies = withContext(Dispatchers.IO) {
            repository.observeMovies(categoryId, sorting, true)
        }
        // Every emission of the observed data is passed through MovieCategoryMapper into a
        // MovieListUpdater bound to this category. collect suspends for as long as the source
        // emits.
        movies.asFlow().collect(MovieCategoryMapper(MovieListUpdater(this, category)))
    }

    internal suspend fun loadMoviePicture(movie: MovieModel, request: MovieSearchRequest) {
        // An empty result gives null and leaves the movie untouched, while an error from the
        // search surfaces as an exception.
        val result = (tmdbProvider as TmdbConfigProvider).movies.search(request).awaitSingleOrNull()

        if (result != null) {
            val provider = tmdbProvider as TmdbConfigProvider
            // The poster path is resolved at the "w500" size.
            val posterUrl = provider.resolveImageUrl("w500", result.posterPath)
            updateMoviePicture(movie, posterUrl)
        }
    }

    internal suspend fun loadMoviePoster(movie: MovieModel, request: SeriesRequest) {
        val data = (tmdbProvider as TmdbConfigProvider)
            .tvShows.search(request)
            .awaitSingleOrNull()

        if (data != null) {
            // The TV search result is cast to PagedItem to read its posterPath.
            updateMoviePicture(movie, (tmdbProvider as TmdbConfigProvider).resolveImageUrl("w500", (data as PagedItem).posterPath))
        }
    }

    // Stores the resolved picture and refreshes the binding if this movie is the one shown
    private fun updateMoviePicture(movie: MovieModel, pictureUrl: String?) {
        movie.poster = pictureUrl
        // The update flag is set even when the resolved URL is null.
        movie.tmdbDataUpdated = true
        val shown = binding.movieModel
        // The match is by id, so a different instance with the same id still refreshes the
        // binding. A null shown model matches nothing.
        if (shown?.id == movie.id) {
            binding.setMovieModel(movie)
        }
    }
}
