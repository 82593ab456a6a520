package com.valneza.launcher.fragments

import com.valneza.launcher.database.LauncherDatabase
import unnamed.AppRepository
import unnamed.BaseFragment
import unnamed.Lazy

/**
 * The app selection's list (AppsSelActivity): the injector gives it the app list and the launcher
 * database. Its list (`AppsListAdapter`, `SortMode`) and result (`AppSelection`) are not in the first commit.
 */
class AppsSelFragment : BaseFragment() {
    lateinit var appUtils: AppRepository
    lateinit var channelRepositoryLazy: Lazy<LauncherDatabase>
}
