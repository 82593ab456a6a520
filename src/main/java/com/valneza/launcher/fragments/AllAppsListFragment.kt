package com.valneza.launcher.fragments

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R
import com.valneza.launcher.activities.appmenu.AppMenuActivity
import com.valneza.launcher.database.LauncherDatabase
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject
import unnamed.AppImage
import unnamed.AppInfo
import unnamed.AppItemViewModel
import unnamed.AppLaunchHandler
import unnamed.AppModel
import unnamed.Lazy
import unnamed.AppType
import unnamed.BaseFragment
import unnamed.Corner
import unnamed.PositionedRect
import unnamed.FragmentAllAppsListBinding
import unnamed.Injector
import unnamed.KeyMapper
import unnamed.LauncherApp
import unnamed.LauncherAppRepository
import unnamed.SupplierTask
import android.graphics.drawable.Drawable
import java.util.function.Supplier
import unnamed.ObserverDispatcher

/**
 * The launcher's list of all installed apps (the all-apps screen and the home screen's all-apps
 * row): the apps the launcher database lists, by name; OK on an app starts it.
 */
class AllAppsListFragment : BaseFragment() {
    @Inject
    lateinit var launcherDatabase: LauncherDatabase

    @Inject
    lateinit var keyMapper: KeyMapper

    var binding: FragmentAllAppsListBinding? = null
    lateinit var appMenuLauncher: ActivityResultLauncher<PositionedRect>
    /** The player (the first commit's name; AppLaunchHandler stops it before an app starts). */
    lateinit var channelRepositoryLazy: Lazy<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Injector.inject(this)
        val binding: FragmentAllAppsListBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_all_apps_list, container, false)
        this.binding = binding
        binding.appsList.keyMapper = keyMapper
        binding.appsList.setOnItemClicked { item ->
            AppLaunchHandler(this).invoke(AppItemViewModel.of(item as AppModel))
        }
        // The app menu's answer (ObserverDispatcher kind 2) sets the list's move mode; none leaves it off.
        appMenuLauncher = registerForActivityResult(AppMenuActivity.Contract(), ObserverDispatcher(this, 2)::onActivityResult)
        // A long OK on an app opens its menu at the card (TaggedConsumer kind 0).
        binding.appsList.setOnLongClickListener(java.util.function.Consumer<unnamed.Item> { item ->
            val app = item as AppModel
            val view = binding.appsList.getRowView(app)
            if (view != null) {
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
            binding?.appsList?.setAppList(apps.map { appInfo(repository, it) })
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The app of a launcher database row, its icon and banner read from the package when shown (SupplierTask kinds 1 and 0). */
        @JvmStatic
        fun appInfo(repository: LauncherAppRepository, app: LauncherApp): AppInfo {
            val info = AppInfo(AppType.APPLICATION, app.isFavorite, app.appName ?: app.packageName, app.packageName,
                app.versionName, app.versionCode.toLong(), null, null, app.flags, app.position)
            @Suppress("UNCHECKED_CAST")
            return info.copy(icon = AppImage(SupplierTask(1, repository, info) as Supplier<Drawable>),
                banner = if (app.banner == 0) null else AppImage(SupplierTask(0, repository, info) as Supplier<Drawable>))
        }

        /** Starts an app by its TV (leanback) entry, else its launcher entry; an app with neither is not started. */
        @JvmStatic
        fun launch(context: Context, packageName: String): Boolean {
            val packageManager = context.packageManager
            val intent = packageManager.getLeanbackLaunchIntentForPackage(packageName)
                ?: packageManager.getLaunchIntentForPackage(packageName) ?: return false
            context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
            return true
        }
    }
}
