package unnamed

import androidx.activity.result.ActivityResultLauncher

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quatetia.core.module.vod.activity.info.ActorListView
import coil.ImageLoader

class ActorListFragment : BaseFragment() {
    companion object  {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Stays DEFAULT_INDEX until onCreateView reads it from the arguments.
     */
    var selectedIndex: Int = DEFAULT_INDEX

    var pickerLauncher: ActivityResultLauncher<Bundle?>? = null

    lateinit var keyMapper: KeyMapper
    lateinit var imageLoader: ImageLoader
    lateinit var settingsProvider: ProviderSettings

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Injector.inject(this)
        super.onCreateView(inflater, container, savedInstanceState)

        val bn = FragmentActorListBinding.inflate(inflater, container, false)
        val contract = ParcelableArgsContract()
        pickerLauncher = Y(ActorResultCallback(this, 7), contract)

        val bundle: Bundle? = getArguments()
        // API 33 and up use the typed getParcelable. Older versions use the untyped one with a
        // safe cast, so a wrong type yields null.
        val args = if (bundle != null) {
            (if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable(
                "args",
                ActorListArgs::class.java
            ) else bundle.getParcelable<Parcelable>("args") as? ActorListArgs?) as? ActorListArgs?
        } else {
            null
        }

        // Throws NullPointerException when the fragment is created without an "args" ActorListArgs
        // bundle.
        selectedIndex = args!!.index

        // keyMapper is lateinit and must be injected before onCreateView, or access throws.
        val mapper = this@ActorListFragment.keyMapper
        val view: ActorListView = bn.actorList
        view.setKeyMapper(mapper)
        view.setOnItemClicked(ActorItemClickHandler(this))
        view.setList(args.actors.items)

        val root: View = bn.root

        return root
    }
}
