package com.valneza.launcher.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import com.valneza.launcher.database.LauncherDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppsListAdapter
import unnamed.AppsListCallback2
import unnamed.AppSelection
import unnamed.AppModel
import unnamed.AppRepository
import unnamed.BaseFragment
import unnamed.FragmentAllAppsListBinding
import unnamed.Injector
import unnamed.InstalledAppsStore
import unnamed.Lazy

/**
 * The app selection's list (AppsSelActivity, opened by the favourite apps row's "add favourite" tile): the
 * launcher database's apps, favourites starred; OK on an app makes it a favourite, or no longer one. The injector
 * gives the app list and the launcher database. Each list of the installed apps store goes to the all-apps list
 * through AppsListCallback2 (its adapter, written); its first-commit result (`AppSelection`) is in no file.
 */
class AppsSelFragment : BaseFragment() {
    lateinit var appUtils: AppRepository
    lateinit var channelRepositoryLazy: Lazy<LauncherDatabase>

    var binding: FragmentAllAppsListBinding? = null

    /** Hands each apps list to the list view (AppsListCallback2). */
    @JvmField
    val listAdapter = AppsListAdapter { binding?.appsList }

    /** The installed apps (InstalledAppsStore) and their observer, AppsListCallback2. */
    lateinit var liveData: LiveData<Any?>
    @JvmField
    val observer = Observer<Any?> { AppsListCallback2(this).invoke(it) }

    fun getListView(): View = binding!!.appsList

    /** The selection's pending stores (ObserverDispatcher kind 3). */
    @JvmField
    val selectionDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /** Makes the picked app a favourite, or no longer one (TaskWrapper kind 15, on the IO thread). */
    fun applySelection(selection: AppSelection) {
        channelRepositoryLazy.get().getInstalledAppDao().setFavorite(selection.packageName, selection.favorite)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Injector.inject(this)
        val binding: FragmentAllAppsListBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_all_apps_list, container, false)
        this.binding = binding
        binding.appsList.setOnItemClicked { item ->
            val app = item as AppModel
            val dao = channelRepositoryLazy.get().getInstalledAppDao()
            lifecycleScope.launch(Dispatchers.IO) { dao.setFavorite(app.packageName, !app.isFavorite) }
            kotlin.Unit
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The installed apps as cards (InstalledAppsStore, its mapper InstalledAppsMapper).
        @Suppress("UNCHECKED_CAST")
        liveData = InstalledAppsStore(appUtils).installedApps as LiveData<Any?>
        liveData.observe(viewLifecycleOwner, observer)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
