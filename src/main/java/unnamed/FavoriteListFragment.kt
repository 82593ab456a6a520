package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import android.graphics.Rect
import kotlinx.coroutines.Dispatchers

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.softbox.iptv.R

abstract class FavoriteListFragment : AppFragment(), View.OnKeyListener {
    lateinit var viewModel: CategoryRepository

    lateinit var binding: FavoriteMoviesBinding

    lateinit var activityLauncher: ActivityResultLauncher<ScreenArgs>

    var viewLifecycle: LiveData<List<DbMovie>>? = null

    var savedFocusId: Long = -1L

    lateinit var movieInfoLoader: Lazy<MovieInfoLoader>

    lateinit var movieRepositoryLazy: Lazy<MovieRepository>

    lateinit var movieListLoader: Lazy<*>

    lateinit var seriesRepositoryLazy: Lazy<*>

    lateinit var keyMapper: KeyMapper

    abstract fun initDependencies()

    abstract fun getNextFocusUpId(): Int

    abstract fun getContentType(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must run first, because the lateinit fields read below throw if they are still unset.
        initDependencies()
        val inflate =
            DataBindingUtil.inflate<FavoriteMoviesBinding>(
                inflater,
                R.layout.fragment_favorite_movies,
                container,
                false,
            )
        binding = inflate as FavoriteMoviesBinding

        // A new launcher is registered each time the view is created.
        // The menu's answer sets the list's move mode; none leaves it off (ObserverDispatcher kind 4).
        this.activityLauncher = registerForActivityResult(StartForResultContract(), ObserverDispatcher(this, 4)::onActivityResult)

        binding.favoriteList.keyMapper = keyMapper
        binding.favoriteList.movieInfoLoader = movieInfoLoader
        binding.favoriteList.movieRepositoryLazy = movieRepositoryLazy
        binding.favoriteList.nextFocusUpId = getNextFocusUpId()
        binding.favoriteList.onItemClicked = { item: Any? -> openMenu(item as MovieListItem) }
        binding.favoriteList.setOnKeyListener(this)

        // Only contentType 2 gets the movies header. Any other value shows the series header.
        binding.header.setText(
            if (getContentType() == 2) {
                R.string.favorite_row_header_movies
            } else {
                R.string.favorite_row_header_tv_series
            },
        )

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Loading runs on every start, so the list reloads when the fragment becomes visible
        // again.
        CoroutineUtils.launch(this.lifecycleScope, Dispatchers.IO, null, FavoriteLoader(this), 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This restores the initial -1, so a recreated view begins with no saved focus.
        this.savedFocusId = -1L
    }

    /**
     * Only key-down events (action 0) are consumed. requireViewById throws if the up-target id is
     * not in this view.
     */
    override fun onKey(
        v: View,
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        // Key action 4 moves the focus to the view above the list
        return if (event.action == 0 && keyMapper.mapKey(keyCode, event) == 4) {
            requireView().requireViewById<View>(getNextFocusUpId()).requestFocus()
            true
        } else {
            false
        }
    }

    /** The item's menu (FavMenuActivity), placed at the item's card; the last card's opens to its left. */
    fun openMenu(item: MovieListItem) {
        val index = binding.favoriteList.indexOfItem(item.id)
        val size = binding.favoriteList.getSize()
        // If the list has no view for this id, nothing is launched.
        val view = binding.favoriteList.getRowView(item.id) ?: return
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        // Moved 8 px right and 249 px up before it is passed to the menu.
        rect.offset(8, -249)
        activityLauncher.launch(
            ScreenArgs(item.movie.id, getContentType(), rect, if (index < size - 1) Corner.BOTTOM_LEFT else Corner.BOTTOM_RIGHT)
        )
    }

    companion object {
        const val DEFAULT_ROW = 0
    }
}
