package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The timeshift seek state's view of the adapter's buffer (TimeshiftSeekController's positionProvider):
 * the chunks its running timeshift cache holds now, or null while no cache runs.
 */
public final class SeekEventListener implements Function0<TimeshiftBuffer> {
    public final ExoPlayerAdapter adapter;

    public SeekEventListener(ExoPlayerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public TimeshiftBuffer invoke() {
        TimeshiftCache cache = adapter.timeshiftBuffer;
        if (!(cache instanceof TimeshiftCacheController) || !cache.isActive()) {
            return null;
        }
        ArrayList<Chunk> items = ((TimeshiftCacheController) cache).getPendingItems();
        synchronized (items) {
            return new TimeshiftBuffer(new ArrayList<>(items));
        }
    }
}
