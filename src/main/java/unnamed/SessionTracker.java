/*
 * Records a session as a URI and a timestamp in the measurement preferences, reads back whether
 * one exists and whether it has timed out. trackEvent must run on the scheduler's worker thread
 * and does nothing while measurement is disabled. hasSession and isSessionExpired read only the
 * stored timestamp.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class SessionTracker {
    public final MeasurementContext context;

    public SessionTracker(final MeasurementContext context) {
        this.context = context;
    }

    public SessionTracker(final MeasurementContext context, final int n) {
        this.context = context;
    }

    public final void clearPendingState() {
        final MeasurementContext context = this.context;
        // Only an empty or null appId triggers the startup handler; otherwise nothing happens.
        if (TextUtils.isEmpty(context.appId)) {
            final StartupHandler startupHandler = context.startupHandler;
            MeasurementContext.checkActive(startupHandler);
            startupHandler.handleEmptyAppId();
        }
    }

    public final void trackEvent(final Bundle bundle, final String anObject) {
        final MeasurementContext context = this.context;
        final WorkerScheduler scheduler = context.scheduler;
        MeasurementContext.checkActive(scheduler);
        // Called before anything else, so the worker-thread check runs even when tracking is
        // disabled.
        scheduler.assertOnWorkerThread();
        final boolean disabled = context.isDisabled();
        if (!disabled) {
            String s2;
            // An empty bundle yields no URI, so nothing is written and any earlier session stays.
            if (bundle.isEmpty()) {
                s2 = null;
            }
            else {
                String s = anObject;
                if (true == anObject.isEmpty()) {
                    // Example: path "" and bundle {a="1"} produce "auto?a=1".
                    s = "auto";
                }
                final Uri.Builder builder = new Uri.Builder();
                builder.path(s);
                for (final String s3 : bundle.keySet()) {
                    builder.appendQueryParameter(s3, bundle.getString(s3));
                }
                s2 = builder.build().toString();
            }
            if (!TextUtils.isEmpty((CharSequence) s2)) {
                final PreferenceStore preferences = context.preferences;
                MeasurementContext.checkReady(preferences);
                preferences.sessionUri.set(s2);
                MeasurementContext.checkReady(preferences);
                context.clock.getClass();
                // The timestamp is written after the URI, both with the same preference store.
                preferences.sessionTimestamp.set(System.currentTimeMillis());
            }
        }
    }

    public final boolean hasSession() {
        final PreferenceStore preferences = this.context.preferences;
        MeasurementContext.checkReady(preferences);
        // A stored value of 0 or less means no session.
        return preferences.sessionTimestamp.get() > 0L;
    }

    public final boolean isSessionExpired() {
        if (!this.hasSession()) {
            // With no session there is nothing to expire, so false rather than true.
            return false;
        }
        final MeasurementContext context = this.context;
        context.clock.getClass();
        final long n = System.currentTimeMillis();
        final PreferenceStore preferences = context.preferences;
        MeasurementContext.checkReady(preferences);
        // Expired only when elapsed milliseconds strictly exceed SESSION_TIMEOUT; stored 1000, now
        // 5000, timeout 3000 gives 4000 > 3000, so true.
        return n - preferences.sessionTimestamp.get() > context.config.getLong(null, FlagNames.SESSION_TIMEOUT);
    }
}
