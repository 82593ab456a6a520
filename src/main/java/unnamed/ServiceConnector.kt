/*
 * Binds a service for the given intent and keeps the state shared with the helper objects, each of
 * which is built with this instance.
 */
package unnamed

import android.content.Context
import android.content.Intent
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class ServiceConnector(
    context: Context,
    action: String,
    intent: Intent,
    config: StreamReader2,
    executor: Executor,
) {

    val connection = InvalidationBinder(this)
    val action: String
    var callback: InvalidationService? = null
    val config: StreamReader2
    val connected = AtomicBoolean(false)
    val executor: Executor
    val startCallback = CallbackWrapper(this, 0)
    val stopCallback = CallbackWrapper(this, 1)
    var connectionState: Int = 0
    lateinit var session: InvalidationObserver

    init {
        this.action = action
        this.config = config
        this.executor = executor
        val appContext = context.applicationContext
        val serviceConnection = ServiceConnectionCallback(this)
        // The observer watches the table names taken from the keys of config.tableMap and copied
        // into an array, so an empty map gives an empty array.
        val tableNames = config.tableMap.keys.toTypedArray()
        session = TableInvalidationObserver(this, tableNames)
        // Binding goes through the application context, and BIND_AUTO_CREATE creates the service
        // if it is not already running.
        appContext.bindService(
            intent,
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }
}
