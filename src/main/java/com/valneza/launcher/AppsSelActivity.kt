/*
 * Shows a selection screen of installed apps. The installed-app table drives a HomeViewModel bound
 * to activity_apps_sel, the app list reloads on every resume, and the install receiver is active
 * only between onStart and onStop.
 */
package com.valneza.launcher

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.valneza.launcher.database.LauncherDatabase
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppInstalledReceiver
import unnamed.AppRepository
import unnamed.AppsSelBinding
import unnamed.HomeConsumer
import unnamed.loadApps
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.CoroutineUtils
import unnamed.HomeViewModel
import unnamed.Observer2
import unnamed.ValueMapImpl

class AppsSelActivity : BaseActivity() {

    @Inject
    lateinit var appUtils: AppRepository

    @Inject
    lateinit var launcherDatabase: LauncherDatabase

    lateinit var appInstalledReceiver: AppInstalledReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        unnamed.Injector.inject(this)
        super.onCreate(savedInstanceState)
        val binder = DataBindingUtil.setContentView(this, R.layout.activity_apps_sel) as AppsSelBinding
        val homeViewModel = HomeViewModel()
        binder.model = homeViewModel

        var disposable = launcherDatabase.getInstalledAppDao().getAll()
        // Passing the activity as owner ties this observation to its lifecycle.
        disposable.observe(this, Observer2(4, HomeConsumer(homeViewModel)))
        appInstalledReceiver = AppInstalledReceiver(appUtils)
        // Initial focus goes to the selection list, so remote navigation starts there.
        binder.appsSelList.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        // Launched in lifecycleScope, so the load is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            loadApps()
        }
    }

    override fun onStart() {
        super.onStart()
        ValueMapImpl.register(this, appInstalledReceiver)
    }

    override fun onStop() {
        ValueMapImpl.unregister(this, appInstalledReceiver)
        super.onStop()
    }
}
