package com.valneza.launcher.fragments

import com.valneza.launcher.view.apps.AppListView
import unnamed.AppsListAdapter
import unnamed.BaseListFragment

/**
 * Keyed in the app's injector map (which injects nothing into it); no layout or screen opens it. Its apps list
 * callback (AppsListCallback) hands each new list to its adapter, selects the kept position again and focuses it.
 */
class AppsFragment : BaseListFragment() {
    /** Hands each apps list to the page's list (AppsListCallback). */
    @JvmField
    val appListAdapter = AppsListAdapter { listController as? AppListView }
}
