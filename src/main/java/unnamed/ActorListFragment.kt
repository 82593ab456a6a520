/*
 * Shows the actors passed under the "args" key of the fragment's arguments and, on a click,
 * launches a picker activity with the selected index and that actor's id and name. onCreateView
 * injects the dependencies, registers the launcher, reads the arguments and fills the list view,
 * in that order. onSearchResult takes a picked movie result, looks it up in the repository and
 * opens its info screen.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quatetia.core.module.vod.activity.info.ActorListView
import com.quatetia.core.module.vod.activity.info.MovieInfoActivity
import coil.ImageLoader

class ActorListFragment : BaseFragment() {
    companion object  {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Starts at DEFAULT_INDEX (0) and is replaced by the arguments' index in onCreateView. It is
     * sent as the first value of every ContractArgs the list launches.
     */
    var selectedIndex: Int = DEFAULT_INDEX

    /**
     * Null until onCreateView registers it. The click handler calls it with ?., so nothing
     * launches while it is null.
     */
    var pickerLauncher: ActivityResultLauncher<Any>? = null

    lateinit var keyMapper: KeyMapper
    lateinit var imageLoader: ImageLoader
    lateinit var settingsProvider: ProviderSettings
    // Read by the search result's callback (onSearchResult).
    lateinit var movieRepository: MovieRepository
    lateinit var vodUtils: VodUtilsImpl

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection comes first because the lateinit fields read below (keyMapper) throw
        // UninitializedPropertyAccessException if read before they are set.
        Injector.inject(this)
        super.onCreateView(inflater, container, savedInstanceState)

        val bn = FragmentActorListBinding.inflate(inflater, container, false)
        val contract = ParcelableArgsContract()
        // The Activity Result API needs registration before the fragment reaches STARTED, so it
        // happens here rather than inside the click handler.
        pickerLauncher = registerForActivityResult(contract, CallbackBridge(this, 7)::onActivityResult)

        val bundle: Bundle? = getArguments()
        // API 33 added the typed getParcelable(key, Class). Older versions use the untyped call
        // with a safe cast, so a value of another type yields null.
        val args = if (bundle != null) {
            (if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable(
                "args",
                ActorListArgs::class.java
            ) else bundle.getParcelable<Parcelable>("args") as? ActorListArgs?) as? ActorListArgs?
        } else {
            null
        }

        // The fragment must be created with an ActorListArgs under "args"; otherwise the !! throws
        // NullPointerException.
        selectedIndex = args!!.index

        val mapper = this@ActorListFragment.keyMapper
        val view: ActorListView = bn.actorList
        view.setKeyMapper(mapper)
        view.setOnItemClicked { actor ->
            // An actor opens the actor search (type 4) for the titles of that TMDB person, of the list's content type.
            pickerLauncher?.launch(ContractArgs(selectedIndex, (actor as Actor).id, actor.name))
            Unit
        }
        view.setList(args.actors.items)

        val root: View = bn.root

        return root
    }

    /**
     * The movie picked in the search: its info screen opens. A null result or an id with no stored movie is
     * ignored.
     */
    fun onSearchResult(result: ParcelableResult?) {
        if (result == null) return
        val movie = (movieRepository as MovieRepositoryImpl).findMovieById(result.movieId) ?: return
        vodUtils.openMovie(requireContext(), MovieInfoWrapper(MovieDataWrapper(movie, null)), true)
    }
}
