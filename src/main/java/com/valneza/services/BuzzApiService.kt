package com.valneza.services

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import unnamed.ConfigurationState
import unnamed.Lazy

/**
 * The app's service that the launcher starts and binds (ServiceBindCoroutine) to reach the app's
 * data and player through a Messenger. The members injector hands it the database, the player, the
 * provider settings and the settings.
 */
class BuzzApiService : Service() {

    lateinit var appDatabaseLazy: Lazy<AppDatabase>
    lateinit var playerLazy: Lazy<*>
    @JvmField var providerSettings: Any? = null
    lateinit var configurationStateLazy: Lazy<ConfigurationState>

    /** Takes the requests that bound clients send; none of their kinds is handled here yet. */
    private val messenger by lazy { Messenger(Handler(Looper.getMainLooper())) }

    override fun onBind(intent: Intent?): IBinder = messenger.binder
}
