package com.quatetia.getbuzz.core.grpc.impl

import android.content.Context

/**
 * The app's connection to its maker's service: started by AppServiceWorker, answers the remote
 * commands that service sends, and installs a downloaded update where the system installer could not.
 */
interface IAppService {

    /** Opens the connection to the service; calling it again while it is open does nothing. */
    fun start()

    /** Tells the service how the command with this id ended. */
    fun sendCommandResponse(commandId: String, message: String, success: Boolean)

    /** True when a root shell is at hand, so an update can be installed with `pm install`. */
    fun isRootAvailable(): Boolean

    /** Installs the APK at apkPath through the package manager's installer session. */
    fun installWithPackageManager(context: Context, apkPath: String)
}
