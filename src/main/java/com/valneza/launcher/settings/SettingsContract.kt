package com.valneza.launcher.settings

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import unnamed.SettingsScreenRequest

/**
 * Opens the launcher settings screen with the id of the view to focus when it closes
 * ("last_view_id"), and reads that id back from its result.
 */
class SettingsContract : ActivityResultContract<SettingsScreenRequest, SettingsContract.Output?>() {

    /** The view to focus, as the settings screen hands it back. */
    class Output(@JvmField val viewId: Int)

    override fun createIntent(context: Context, input: SettingsScreenRequest): Intent =
        Intent(context, SettingsActivity::class.java).putExtra("last_view_id", input.lastViewId)

    override fun parseResult(resultCode: Int, intent: Intent?): Output? =
        intent?.let { Output(it.getIntExtra("last_view_id", 0)) }
}
