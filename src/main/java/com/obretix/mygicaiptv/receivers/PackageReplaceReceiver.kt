package com.obretix.mygicaiptv.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obretix.mygicaiptv.MainActivity

class PackageReplaceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Fires only when this app's own package is replaced, and then relaunches MainActivity.
        if (Intent.ACTION_MY_PACKAGE_REPLACED == intent.action) {
            val mainIntent = Intent(context, MainActivity::class.java)
            // A receiver context is not an activity, so the activity needs its own task
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(mainIntent)
        }
    }
}
