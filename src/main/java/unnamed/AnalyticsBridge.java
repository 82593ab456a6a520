/*
 * Blocks the caller until an analytics listener reports an event named "_ae". awaitCallback logs a
 * Bundle through the listener and then waits up to timeoutMillis, in timeUnit, for onEvent to
 * release it. The result is kept in eventReceived. The two methods share analyticsLatch, which
 * exists only while a wait is in progress. The two-argument constructor sets up this role with a
 * timeout of 500. The other constructor stores a UUID generator in timeUnit, a session id from
 * generateSessionId in lock, and a timeout of -1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AnalyticsBridge implements AnalyticsEventListener, AppExceptionAwaiter {
    public final Object analytics;
    /**
     * Non-null only while awaitCallback waits; onEvent ignores every event while it is null.
     */
    public Object analyticsLatch;
    public int timeoutMillis;
    public boolean eventReceived;
    public final Object lock;
    public final Object timeUnit;

    public AnalyticsBridge(boolean eventReceived, Callback3 delegate) {
        UuidGenerator uuidGeneratorFunc = UuidGenerator.INSTANCE;
        Intrinsics2.checkNotNullParameter(uuidGeneratorFunc, "uuidGenerator");
        this.eventReceived = eventReceived;
        analytics = delegate;
        timeUnit = uuidGeneratorFunc;
        lock = generateSessionId();
        timeoutMillis = -1;
    }

    public AnalyticsBridge(AnalyticsListener analytics, TimeUnit timeUnit) {
        eventReceived = false;
        this.lock = new Object();
        this.analytics = analytics;
        this.timeoutMillis = 500;
        this.timeUnit = timeUnit;
    }

    /**
     * Removes the dashes and lowercases the generated UUID, so a 36-character UUID becomes 32
     * lowercase characters.
     */
    public final String generateSessionId() {
        String uuid = ((UUID) ((Function0) this.timeUnit).invoke()).toString();
        Intrinsics2.checkNotNullExpressionValue(uuid, "uuidGenerator().toString()");
        String sessionId = StringUtils2.replace(uuid, "-", "").toLowerCase(Locale.ROOT);
        Intrinsics2.checkNotNullExpressionValue(sessionId, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return sessionId;
    }

    @Override
    public final void awaitCallback(Bundle analyticsEvent) {
        synchronized (this.lock) {
            Objects.toString(analyticsEvent);
            // Created before logEvent is called, so an "_ae" event delivered during that call
            // already finds a latch to release.
            analyticsLatch = new CountDownLatch(1);
            eventReceived = false;
            ((AnalyticsListener) this.analytics).logEvent(analyticsEvent);
            try {
                // await returns false on timeout, and then eventReceived stays false.
                if (((CountDownLatch) this.analyticsLatch).await(this.timeoutMillis, (TimeUnit) this.timeUnit)) {
                    eventReceived = true;
                }
            } catch (InterruptedException e) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // Cleared so that later "_ae" events release nothing.
            analyticsLatch = null;
        }

        return;
    }

    @Override
    public final void onEvent(Bundle params, String name) {
        // Read once into a local, so the null check and countDown act on the same latch.
        CountDownLatch analyticsLatch = (CountDownLatch) this.analyticsLatch;
        if (analyticsLatch == null) {
            return;
        }

        if ("_ae".equals(name)) {
            analyticsLatch.countDown();
        }
    }
}
