package unnamed

import android.content.Context
import android.content.Intent
import com.quatetia.features.menu.ui.ActivitySideMenu

/**
 * Second name of the app's log front: the same [AppLog.Logger] under the member names this code
 * calls (logger, tree, instance, log, LOGGER), and call-site shortcuts.
 */
object Log2 {
    @JvmField val logger: AppLog.Logger = AppLog.logger
    @JvmField val tree: AppLog.Logger = AppLog.logger
    @JvmField val instance: AppLog.Logger = AppLog.logger
    @JvmField val log: AppLog.Logger = AppLog.logger
    @JvmField val LOGGER: AppLog.Logger = AppLog.logger
    @JvmField val Default: AppLog.Logger = AppLog.logger

    @JvmStatic fun tag(tag: String): AppLog.Logger = logger.tag(tag)
    @JvmStatic fun w(message: String?, vararg args: Any?) = logger.w(message, *args)
    @JvmStatic fun warn(message: String?, vararg args: Any?) = logger.w(message, *args)

    /** Runs [block] on the logger: `Log2 { info("...") }`. */
    operator fun invoke(block: AppLog.Logger.() -> Unit) = logger.block()

    /** Call-site trace without a message. */
    @JvmStatic fun d() = logger.d("%s", Throwable().stackTrace.getOrNull(1)?.methodName)
    @JvmStatic fun d(message: String?, vararg args: Any?) = logger.d(message, *args)
    @JvmStatic fun v(message: String?, vararg args: Any?) = logger.v(message, *args)
    @JvmStatic fun w(message: String?, t: Throwable?) = logger.w(t, message)
    @JvmStatic fun e(message: String?, vararg args: Any?) = logger.e(message, *args)
    @JvmStatic fun e(t: Throwable?, message: String?, vararg args: Any?) = logger.e(t, message, *args)
    @JvmStatic fun log(message: String?, vararg args: Any?) = logger.d(message, *args)
    @JvmStatic fun log(value: Any?) = logger.d("%s", value)
    @JvmStatic fun error(t: Throwable?) = logger.e(t)
    @JvmStatic fun error(t: Throwable?, message: String?, vararg args: Any?) = logger.e(t, message, *args)
    @JvmStatic fun logException(t: Throwable?) = logger.e(t)
    @JvmStatic fun report(t: Throwable?) = logger.e(t)

    /** Opens the side menu (the screens' menu key) at its [page]. */
    @JvmStatic fun open(context: Context, page: Int) =
        context.startActivity(Intent(context, ActivitySideMenu::class.java).putExtra("page", page))
}
