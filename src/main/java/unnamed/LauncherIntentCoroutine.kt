/*
 * Starts an implicit MAIN/LAUNCHER intent from appContext. REORDER_TO_FRONT brings a matching
 * activity that is already running to the front instead of adding another instance.
 */
package unnamed

import android.content.Intent

suspend fun EpgUpdateController.startLauncherIntent() {
    val intent = Intent("android.intent.action.MAIN")
    intent.action = Intent.ACTION_MAIN
    intent.addCategory("android.intent.category.LAUNCHER")
    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    this.appContext.startActivity(intent)
}
