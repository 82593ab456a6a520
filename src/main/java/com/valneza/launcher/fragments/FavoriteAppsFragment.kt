package com.valneza.launcher.fragments

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R
import com.valneza.launcher.AppsSelActivity
import com.valneza.launcher.activities.appmenu.AppMenuActivity
import com.valneza.launcher.database.LauncherDatabase
import javax.inject.Inject
import unnamed.AppItemViewModel
import unnamed.AppModel
import unnamed.LauncherAppRepository
import unnamed.AppRepository
import unnamed.AppType
import unnamed.BaseDataBinding2
import unnamed.BaseFragment
import unnamed.Corner
import unnamed.PositionedRect
import unnamed.FavoriteAppsFocusListener
import unnamed.Injector
import unnamed.KeyMapper
import unnamed.FavoriteAppsLauncher
import unnamed.Lazy
import unnamed.ObserverDispatcher

/**
 * The home screen's favourite apps row: the pinned store, the favourites in their order and the
 * "add favourite" tile, which opens the app selection; OK on an app starts it.
 */
class FavoriteAppsFragment : BaseFragment() {
    @Inject
    lateinit var launcherDatabase: LauncherDatabase

    @Inject
    lateinit var keyMapper: KeyMapper

    @Inject
    lateinit var appUtils: AppRepository

    @Inject
    lateinit var channelRepositoryLazy: Lazy<*>

    var binding: BaseDataBinding2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Injector.inject(this)
        val binding: BaseDataBinding2 = DataBindingUtil.inflate(inflater, R.layout.fragment_fav_app_list, container, false)
        this.binding = binding
        binding.appsList.keyMapper = keyMapper
        binding.appsList.launcherDatabase = launcherDatabase
        // Focus on the row asks the home screen for the all-apps row.
        binding.appsList.onFocusChangeListener = FavoriteAppsFocusListener(this, 0)
        binding.appsList.setOnItemClicked { item ->
            val app = item as AppModel
            if (app.appType == AppType.ADD_FAVORITE) {
                startActivity(Intent(requireContext(), AppsSelActivity::class.java))
            } else {
                FavoriteAppsLauncher(this).invoke(AppItemViewModel.of(app))
            }
            kotlin.Unit
        }
        // The app menu's answer (ObserverDispatcher kind 5) sets the row's move mode; none leaves it off.
        val appMenuLauncher = registerForActivityResult(AppMenuActivity.Contract(), ObserverDispatcher(this, 5)::onActivityResult)
        // A long OK on an app opens its menu at the card (as TaggedConsumer kind 0 does in the all-apps list).
        binding.appsList.setOnLongClickListener(java.util.function.Consumer<unnamed.Item> { item ->
            val app = item as AppModel
            val view = binding.appsList.getRowView(app)
            if (app.appType != AppType.ADD_FAVORITE && view != null) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                val list = binding.appsList
                val corner = if (list.indexOfItem(app) < list.getSize() - 1) Corner.BOTTOM_LEFT else Corner.BOTTOM_RIGHT
                appMenuLauncher.launch(PositionedRect(rect, corner, app.packageName, true, app.isFavorite))
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launcherDatabase.getInstalledAppDao().getAll().observe(viewLifecycleOwner) { apps ->
            val repository = LauncherAppRepository(requireContext(), launcherDatabase)
            binding?.appsList?.setAppList(apps.map { AllAppsListFragment.appInfo(repository, it) })
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val defaultIndex = 0
    }
}
