/*
 * Shows the installed-app grid. onCreate binds a HomeViewModel to the layout and feeds it from the
 * installed-app table through an observer, onResume reloads the app list, and the install receiver
 * is registered only between onStart and onStop.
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
import unnamed.loadApps
import unnamed.AppsBinding
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.CoroutineUtils
import unnamed.HomeConsumer
import unnamed.HomeViewModel
import unnamed.Observer2
import unnamed.ValueMapImpl

class AppsActivity : BaseActivity() {

    @Inject
    lateinit var appUtils: AppRepository

    @Inject
    lateinit var launcherDatabase: LauncherDatabase

    lateinit var appInstalledReceiver: AppInstalledReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the field reads below; reading a lateinit field before it is
        // set would throw.
        unnamed.Injector.inject(this)
        super.onCreate(savedInstanceState)
        val binder = DataBindingUtil.setContentView(this, R.layout.activity_apps) as AppsBinding
        val homeViewModel = HomeViewModel()
        binder.model = homeViewModel

        var disposable = launcherDatabase.getInstalledAppDao().getAll()
        disposable.observe(this, Observer2(3, HomeConsumer(homeViewModel)))
        // Created here because onStart registers it. onStart always follows onCreate, so the
        // lateinit is set in time.
        appInstalledReceiver = AppInstalledReceiver(appUtils)
        binder.appsFragment.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            loadApps()
        }
    }

    override fun onStart() {
        super.onStart()
        ValueMapImpl.register(this, appInstalledReceiver)
    }

    /**
     * Unregisters before super.onStop, pairing each registration made in onStart.
     */
    override fun onStop() {
        ValueMapImpl.unregister(this, appInstalledReceiver)
        super.onStop()
    }
}
