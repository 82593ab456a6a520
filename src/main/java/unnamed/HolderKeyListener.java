/*
 * A key listener that carries a MediaListAdapter, a MediaViewHolder and a MediaItem as plain
 * Objects and casts them back on each key event. onKey packs the holder's view, the item, the key
 * code and the event into a KeyEventData. It returns whatever the adapter's current keyHandler
 * answers, or false when none is set.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class HolderKeyListener implements View.OnKeyListener {

    public final Object adapter;
    public final Object holder;
    public final Object item;

    public HolderKeyListener(Object adapter, Object holder, Object item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        MediaListAdapter adapter = (MediaListAdapter) this.adapter;
        MediaViewHolder holder = (MediaViewHolder) this.holder;
        MediaItem item = (MediaItem) this.item;
        Intrinsics2.checkNotNullParameter(adapter, "this$0");
        Intrinsics2.checkNotNullParameter(holder, "$holder");
        Intrinsics2.checkNotNullParameter(keyEvent, "event");
        KeyHandler keyHandler = adapter.keyHandler;
        return keyHandler != null ? keyHandler.handle(new KeyEventData(holder.view, item, keyCode, keyEvent)) : false;
    }
}
