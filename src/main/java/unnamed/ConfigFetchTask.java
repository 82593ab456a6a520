/*
 * Runs one lookup of an app-scoped configuration value and hands it over through an
 * AtomicReference that also serves as the monitor a waiting thread blocks on. Modes 0 to 3 read a
 * long, string, int or double flag; any other mode reads the boolean flag through queryRaw. Every
 * branch locks result, gets the app id from the MeasurementContext held by source, and sets the
 * value. It then notifies in a finally block, so the waiter is woken even when the lookup throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Reads one configuration flag of the current app, selected by {@link #mode},
 * stores it in {@link #result} and wakes the thread waiting on it.
 */
public final class ConfigFetchTask implements Runnable {

    public final ConfigHolder source;
    public final AtomicReference result;
    public final int mode;

    public ConfigFetchTask(final ConfigHolder source, final AtomicReference result, final int mode) {
        super();
        this.mode = mode;
        this.source = source;
        this.result = result;
    }

    private void queryRaw() {
        // Holding the lock on result is required for notify; without it notify throws
        // IllegalMonitorStateException.
        synchronized (this.result) {
            try {
                MeasurementContext context = (MeasurementContext) this.source.context;
                String appId = context.getAppIdentity().getAppId();
                this.result.set(context.config.getBoolean(appId, FlagNames.BOOLEAN_FLAG));
            } finally {
                // notify wakes a single thread waiting on result, so one task serves one waiter.
                this.result.notify();
            }
        }
    }


    @Override
    public void run() {
        MeasurementContext context;
        String appId;
        // Every case returns from inside its synchronized block, so the lock is released only
        // after the finally block has notified.
        switch(this.mode) {
            case 0:
                synchronized(this.result) {
                    try {
                        context = (MeasurementContext) this.source.context;
                        appId = context.getAppIdentity().getAppId();
                        this.result.set(context.config.getLong(appId, FlagNames.LONG_FLAG));
                    } finally {
                        this.result.notify();
                    }
                    return;
                }
            case 1:
                synchronized(this.result) {
                    try {
                        context = (MeasurementContext) this.source.context;
                        ConfigStore store = context.config;
                        appId = context.getAppIdentity().getAppId();
                        Flag flag = FlagNames.STRING_FLAG;
                        String value;
                        // Without an app id the store is not queried at all and the flag resolves
                        // from null. Otherwise the raw value stored under flag.key for this app is
                        // passed to resolve.
                        if (appId == null) {
                            value = (String) flag.resolve(null);
                        } else {
                            value = (String) flag.resolve(store.valueSource.getValue(appId, flag.key));
                        }

                        this.result.set(value);
                    } finally {
                        this.result.notify();
                    }
                    return;
                }
            case 2:
                synchronized(this.result) {
                    try {
                        context = (MeasurementContext) this.source.context;
                        appId = context.getAppIdentity().getAppId();
                        this.result.set(context.config.getInt(appId, FlagNames.INT_FLAG));
                    } finally {
                        this.result.notify();
                    }
                    return;
                }
            case 3:
                synchronized(this.result) {
                    try {
                        context = (MeasurementContext) this.source.context;
                        appId = context.getAppIdentity().getAppId();
                        this.result.set(context.config.getDouble(appId, FlagNames.DOUBLE_FLAG));
                    } finally {
                        this.result.notify();
                    }
                    return;
                }
            default:
                // Any mode outside 0 to 3, including negative values, falls through to the boolean
                // lookup.
                queryRaw();
                return;
        }
    }
}
