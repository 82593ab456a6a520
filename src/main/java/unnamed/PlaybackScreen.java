package unnamed;

import android.util.SparseArray;

/** A playback screen's channels by their place (DelegatingHandler's last apply kind emits the one at an index). */
public final class PlaybackScreen {
    public final SparseArray<ChannelItem> items = new SparseArray<>();
}
