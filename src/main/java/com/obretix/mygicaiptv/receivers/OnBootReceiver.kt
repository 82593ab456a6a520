/*
 * Handles the boot-completed broadcast. It first passes itself and the context to Injector.inject,
 * then runs startOnBoot in a coroutine on the IO dispatcher, so onReceive returns without waiting
 * for it. The companion's launchPage builds a broadcast that names the configured target package
 * and class, with a bundle that forces a given page, and sends it after a five-second wait.
 */
package com.obretix.mygicaiptv.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import unnamed.Injector
import unnamed.Lazy
import unnamed.AppConfiguration
import unnamed.TargetAppConfig
import unnamed.startOnBoot

class OnBootReceiver : BroadcastReceiver() {

    val scope = CoroutineScope(Dispatchers.IO + Job())

    companion object {
        val initialIndex = 0
        val longDelay = 60.seconds
        val shortDelay = 2.seconds
        val activityDelay = 5.seconds

        @JvmStatic
        suspend fun launchPage(page: Int, context: Context, device: OnBootReceiver) {
            val intent = Intent("com.quatetia.START_ACTIVITY").apply {
                putExtra("packageName", (device.appConfiguration as TargetAppConfig).packageName)
                putExtra("className", (device.appConfiguration as TargetAppConfig).className)
                putExtra("params", Bundle().apply {
                    putInt("page", page)
                    putBoolean("force-page", true)
                })
            }
            // The wait is activityDelay, five seconds, and it suspends the caller without blocking
            // a thread.
            delay(activityDelay)
            context.sendBroadcast(intent)
        }
    }

    @JvmField var firstRunDelegate: Lazy<*>? = null
    @JvmField var secondRunDelegate: Lazy<*>? = null
    lateinit var appConfiguration: AppConfiguration

    override fun onReceive(context: Context, intent: Intent) {
        // Injection runs before the action check, so it happens for every broadcast this receiver
        // gets.
        Injector.inject(this, context)

        if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
            scope.launch { startOnBoot(context) }
        }
    }
}
