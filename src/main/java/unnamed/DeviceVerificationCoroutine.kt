/*
 * After a one-second delay, writes a test file and checks the settings, records the file result as
 * a crash-report key, and halts if either check fails.
 */
package unnamed

import android.content.Context
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

suspend fun HealthCheckUtil.runDeviceVerification(settingsRepository: DeviceSettings, context: Context) {
    delay(1000.toDuration(DurationUnit.MILLISECONDS))
    val fileStatusSuccess = writeTestFile()
    val settingsEnabled = fileStatusSuccess && settingsRepository.isEnabled()
    CrashReporter.getInstance().setCustomKey("device_verification_status", fileStatusSuccess.toString())
    if (!fileStatusSuccess || !settingsEnabled) {
        haltAfterRandomDelay()
    }
}
