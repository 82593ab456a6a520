/*
 * Process-wide logger reached through getInstance, holding the shared DatabaseHelper singleton.
 * Every method returns at once while debugEnabled is false. When it is true, logError writes the
 * formatted message to the Android error log under the FirebasePerformance tag.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    public static volatile PerfLogger instance;
    public final DatabaseHelper config;
    /**
     * Starts false, so until a caller sets it every log method returns without work.
     */
    public boolean debugEnabled = false;

    public PerfLogger() {
        DatabaseHelper helper;
        // Locks on DatabaseHelper.class so the shared helper is created only once even if two
        // loggers are built at the same time.
        synchronized (DatabaseHelper.class) {
            if (DatabaseHelper.instance == null) {
                DatabaseHelper.instance = new DatabaseHelper(0);
            }
            helper = DatabaseHelper.instance;
        }
        config = helper;
    }

    public static PerfLogger getInstance() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once
        // set, and the second check inside the lock stops two threads each creating an instance.
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void logDebugFormat(String format, Object... args) {
        if (this.debugEnabled) {
            String.format(Locale.ENGLISH, format, args);
            this.config.getClass();
        }
    }

    public final void logError(String format, Object... args) {
        if (this.debugEnabled) {
            // Locale.ENGLISH keeps number formatting fixed whatever the device locale, e.g. %.1f
            // of 1.5 gives 1.5 rather than 1,5.
            String message = String.format(Locale.ENGLISH, format, args);
            this.config.getClass();
            Log.e("FirebasePerformance", message);
        }
    }

    public final void logInfo(String format, Object... args) {
        if (this.debugEnabled) {
            String.format(Locale.ENGLISH, format, args);
            this.config.getClass();
        }
    }

    public final void logTrace(String format, Object... args) {
        if (this.debugEnabled) {
            String.format(Locale.ENGLISH, format, args);
            this.config.getClass();
        }
    }

    public final void logVerbose() {
        if (this.debugEnabled) {
            this.config.getClass();
        }
    }

    public final void logWarning() {
        if (this.debugEnabled) {
            this.config.getClass();
        }
    }
}
