package com.valneza.launcher.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import com.valneza.launcher.database.LauncherDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppInfo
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
 * gives the app list and the launcher database. Its first-commit list (`AppsListAdapter`, `SortMode`) and
 * result (`AppSelection`) are in no file: it shows the all-apps list.
 */
class AppsSelFragment : BaseFragment() {
    lateinit var appUtils: AppRepository
    lateinit var channelRepositoryLazy: Lazy<LauncherDatabase>

    var binding: FragmentAllAppsListBinding? = null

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
        InstalledAppsStore(appUtils).installedApps.observe(viewLifecycleOwner) { apps ->
            @Suppress("UNCHECKED_CAST")
            binding?.appsList?.setAppList(apps as List<AppInfo>)
            binding?.appsList?.requestFocus()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
