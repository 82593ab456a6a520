/*
 * Fills the favourites row and re-reads it after a drag. setAppList puts the pinned store package
 * first under a local label and icon, then the other favourites sorted by AppComparator(4), then
 * an add-favourite entry, and wraps each in an AppModel. onMoveFinished schedules AppListTask with
 * the installed-app DAO on the computation scheduler, so launcherDatabase must be set before any
 * move ends.
 */
package com.valneza.launcher.view.apps

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.res.ResourcesCompat

import com.valneza.launcher.database.LauncherDatabase
import com.softbox.iptv.R

import io.reactivex.rxjava3.schedulers.Schedulers

import unnamed.AppComparator
import unnamed.AppImage
import unnamed.AppInfo
import unnamed.AppListTask
import unnamed.AppModel
import unnamed.AppType
import unnamed.ListItem
import unnamed.Logger
import unnamed.StoreIconLoader

class FavAppListView(
    context: Context,
    attrs: AttributeSet?
) : AppListView(context, attrs, 0) {

    companion object {
        /**
         * Pinned packages are kept whatever their isFavorite flag, and they are left out of the
         * sorted part.
         */
        val FAV_PACKAGES = listOf("com.soft.box.store")
    }

    val storeIcon = ResourcesCompat.getDrawable(context.resources,
            R.drawable.home_screen_app_store_icon, null)

    lateinit var launcherDatabase: LauncherDatabase

    override fun onMoveFinished() {
        Logger.instance.javaClass

        val appDao = launcherDatabase.getInstalledAppDao()
        val task = AppListTask(16, appDao, this)
        // The task runs off the main thread, and its Disposable joins disposables so it can be
        // disposed with the rest.
        val disposable = Schedulers.computation().scheduleDirect(task)
        disposables.add(disposable)
    }

    override fun setAppList(apps: List<AppInfo>) {
        var adfdg = mutableListOf<AppInfo>()
        adfdg.addAll(apps.filter { FAV_PACKAGES.contains(it.packageName) })
            .let {
                val list = mutableListOf<AppInfo>()
                adfdg.forEach { app ->
                    if ("com.soft.box.store" == app.packageName) {
                        val sdadf = app
                        list.add(
                            AppInfo(
                                sdadf.appType,
                                sdadf.isFavorite,
                                context.getString(R.string.home_screen_fav_app_store),
                                sdadf.packageName,
                                sdadf.versionName,
                                sdadf.versionCode,
                                AppImage(StoreIconLoader(this, 0)),
                                null,
                                sdadf.flags,
                                sdadf.position
                            )
                        )
                    } else {
                        list.add(app)
                    }
                }
                adfdg = list
            }
        adfdg.addAll(
            apps.filter { it.isFavorite && !FAV_PACKAGES.contains(it.packageName) }
                .sortedWith(AppComparator(4))
        )
        // The add-favourite entry always comes last, so empty input gives one item. For example,
        // store (not favourite), A (favourite) and B (not favourite) yield the store copy, then A,
        // then add-favourite.
        adfdg.add(
            AppInfo(
                appType = AppType.ADD_FAVORITE,
                label = "",
                packageName = "",
                versionName = "",
                versionCode = 0L
            )
        )
        setItems(ArrayList(adfdg.let {
            val collection: Collection<AppInfo> = adfdg
            val destination = ArrayList<ListItem>(collection.size)

            for (item in collection) {
                destination.add(AppModel.of(item))
            }
            destination
        }))
        refreshLayout()
    }
}
