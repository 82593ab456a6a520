package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A media source provider run with a time limit. */
@RunWith(RobolectricTestRunner.class)
public class TimedProviderCoroutineTest {
    /** A provider that blocks past the limit is given up at the limit: the fallback answers then. */
    @Test
    public void aBlockingProviderFallsBackAtTheTimeout() throws Exception {
        Function0<String> fallback = () -> "fallback";
        Function0<String> provider = () -> {
            try {
                Thread.sleep(5_000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return "late";
        };
        TimedProviderCoroutine<?> timed = TimedProviderCoroutine.class.getConstructor(long.class, CacheScheduler.class,
                String.class, Function0.class, Function0.class, DefaultConstructorMarker.class).newInstance(
                DurationKt.toDuration(200, DurationUnit.MILLISECONDS), new CacheScheduler(Looper.getMainLooper()), "test",
                fallback, provider, null);
        long start = System.currentTimeMillis();
        assertEquals("fallback", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> timed.run(c)));
        assertTrue(System.currentTimeMillis() - start < 2_000);
    }
}
