package unnamed;

import java.util.function.Consumer;

/**
 * What the adapter hears from its timeshift cache (TimeshiftCacheController's consumers): kind 0 its
 * state changes, kind 1 the caching player's errors, which end the playback in ERROR.
 */
public final class TimeshiftCallback implements Consumer {
    public final ExoPlayerAdapter adapter;
    public final int kind;

    public TimeshiftCallback(ExoPlayerAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            Log2.logger.d("timeshift cache: %s", value);
        } else {
            Log2.logger.error(value instanceof Throwable ? (Throwable) value : null, "timeshift cache error: %s", value);
            adapter.mainHandler.post(() -> adapter.updateState(PlayerState.ERROR, PlayerSource.ERROR, PlayerError.IO_EXCEPTION));
        }
    }
}
