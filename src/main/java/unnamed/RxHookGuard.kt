package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Guards the application's RxJava hook installation: whoever sets [lockdown] from false to true installs the
 * hooks and clears it again, so two threads never install them at once.
 */
object RxHookGuard {
    @JvmField
    val lockdown = AtomicBoolean(false)
}
