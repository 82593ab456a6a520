/*
 * Reads as many bytes as HealthCheckUtil.TEST_BYTES holds from a /sys node and returns whether
 * they match, logging both on a mismatch; a failed open throws.
 */
package unnamed

import java.io.FileInputStream

internal class HardwareKeyCheckCoroutine {
    suspend fun run(): Boolean {
        return FileInputStream("/sys/class/keygen/generator").use { fis ->
            val expectedValue = HealthCheckUtil.TEST_BYTES
            val buf = ByteArray(expectedValue.size)
            // A short read leaves the rest of buf zeroed; the count read is only logged.
            val read = fis.read(buf)
            val bufStr = buf.contentToString()
            val expectedValueStr = expectedValue.contentToString()
            if (expectedValueStr == bufStr) {
                true
            } else {
                AppLog.w("buf: %s, expected: %s, read bytes: %d", bufStr, expectedValueStr, read)
                false
            }
        }
    }
}
