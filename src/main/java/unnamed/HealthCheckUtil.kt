/*
 * Runs IO-bound checks off the main thread and can end the process after a short random wait.
 */
package unnamed

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Random
import kotlin.system.exitProcess
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Checks that a test file can be written, and can halt the process after a random delay.
 */
object HealthCheckUtil {
    val scope = CoroutineScope(Dispatchers.IO)
    val TEST_BYTES = "test".toByteArray(StandardCharsets.UTF_8)
    val random = Random()

    /**
     * The result is HardwareKeyCheckCoroutine's run; if the write throws IOException, that check
     * is skipped, the error is logged and false is returned.
     */
    internal suspend fun writeTestFile(): Boolean = try {
        withContext(Dispatchers.IO, WriteTestFileTask())
        withContext(Dispatchers.IO) { HardwareKeyCheckCoroutine().run() }
    } catch (e: IOException) {
        AppLog.w("Cannot write to test file: %s", e.message)
        false
    }

    /**
     * True only for DeviceStatus.ENABLED; the cast throws if the receiver is not a
     * SettingsRepositoryImpl.
     */
    internal suspend fun DeviceSettings.isEnabled() =
        (this as SettingsRepositoryImpl).settings.deviceStatus == DeviceStatus.ENABLED

    suspend fun haltAfterRandomDelay(): Nothing {
        // nextInt(10) gives 0 to 9, so the wait is 5 to 14 seconds; 3 gives 8.
        delay((random.nextInt(10) + 5L).seconds)
        exitProcess(0)
    }
}
