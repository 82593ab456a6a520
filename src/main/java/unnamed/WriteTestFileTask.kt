package unnamed

import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope

/**
 * Written (in no file; from its one user HealthCheckUtil.writeTestFile): writes HealthCheckUtil's test bytes to the
 * device key file that HardwareKeyCheckCoroutine (the check that follows) reads back. A failure throws.
 */
internal class WriteTestFileTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FileOutputStream("/sys/class/keygen/generator").use { it.write(HealthCheckUtil.TEST_BYTES) }
    }
}
