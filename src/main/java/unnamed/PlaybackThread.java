package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

/**
 * Runs work on an ExoPlayer's application thread (the looper it was built on), as ExoPlayer requires:
 * at once when the caller is already there, else posted. A timed call waits for the work up to its
 * timeout; a call that times out gives its fallback. [released] marks the player as let go.
 */
public final class PlaybackThread {
    public static final Duration DEFAULT_TIMEOUT = Duration.ofMillis(1000);
    public volatile boolean released;
    private final Handler handler;

    public PlaybackThread(ExoPlayer player) {
        this.handler = new Handler(player.getApplicationLooper());
    }

    public void execute(Runnable task) {
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    public void executeWithTimeout(String name, Duration timeout, Runnable task) {
        callWithTimeout(name, timeout, () -> {
            task.run();
            return null;
        }, null);
    }

    public Object callWithTimeout(String name, Duration timeout, Function0 call, Object fallback) {
        if (Looper.myLooper() == handler.getLooper()) {
            return call.invoke();
        }
        AtomicReference<Object> result = new AtomicReference<>(fallback);
        CountDownLatch done = new CountDownLatch(1);
        handler.post(() -> {
            try {
                result.set(call.invoke());
            } finally {
                done.countDown();
            }
        });
        try {
            if (!done.await(timeout.toMillis(), TimeUnit.MILLISECONDS)) {
                Log2.logger.log("%s timed out after %s", name, timeout);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result.get();
    }
}
