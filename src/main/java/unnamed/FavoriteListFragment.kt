package unnamed

import androidx.activity.result.ActivityResultLauncher

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.softbox.iptv.R

abstract class FavoriteListFragment : AppFragment(), View.OnKeyListener {
    lateinit var viewModel: CategoryRepository

    lateinit var binding: FavoriteMoviesBinding

    lateinit var activityLauncher: ActivityResultLauncher

    var viewLifecycle: androidx.lifecycle.b? = null

    var savedFocusId: Long = -1L

    lateinit var movieInfoLoader: Lazy<*>

    lateinit var movieRepositoryLazy: Lazy<*>

    lateinit var movieListLoader: Lazy<*>

    lateinit var seriesRepositoryLazy: Lazy<*>

    lateinit var keyMapper: KeyMapper

    abstract fun initDependencies()

    abstract fun getNextFocusUpId(): Int

    abstract val contentType: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must run first, because the lateinit fields read below throw if they are still unset.
        initDependencies()
        val inflate =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_favorite_movies,
                container,
                false,
            )
        binding = inflate as FavoriteMoviesBinding

        // A new launcher is registered each time the view is created.
        this.activityLauncher = registerForActivityResult(ObserverDispatcher(this, 4), StartForResultContract())

        binding.favoriteList.keyMapper = keyMapper
        binding.favoriteList.movieInfoLoader = movieInfoLoader
        binding.favoriteList.movieRepositoryLazy = movieRepositoryLazy
        binding.favoriteList.nextFocusUpId = getNextFocusUpId()
        binding.favoriteList.onItemClicked = TaggedConsumer(this, 0)
        binding.favoriteList.setOnLongClickListener(LongClickAction(this, 1))
        binding.favoriteList.setOnKeyListener(this)

        // Only contentType 2 gets the movies header. Any other value shows the series header.
        binding.header.setText(
            if (contentType == 2) {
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
        CoroutineUtils.launch(lt0.P(this), Dispatchers.b, null, FavoriteLoader(this), 2)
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
        return if (event.action == 0 && (keyMapper as KeyMapperImpl).mapKey(keyCode, event) == 4) {
            requireView().requireViewById<View>(getNextFocusUpId()).requestFocus()
            true
        } else {
            false
        }
    }

    companion object {
        const val DEFAULT_ROW = 0
    }
}
