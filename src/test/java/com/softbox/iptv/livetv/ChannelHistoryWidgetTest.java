package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.obretix.mygicaiptv.activity.tv.history.ChannelHistoryWidget;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChannelHistoryItemView;
import unnamed.ChannelItem;
import unnamed.Item;
import unnamed.KeyMapper;

/** The history popup's list builds a history row per channel and marks the selected one. */
@RunWith(RobolectricTestRunner.class)
public class ChannelHistoryWidgetTest {
    static final class Channel implements Item, ChannelItem {
        final long id;
        Channel(long id) { this.id = id; }
        @Override public Object getId() { return id; }
    }

    @Test
    public void rowsShowTheHistoryChannelsAndTheSelection() {
        ChannelHistoryWidget widget = new ChannelHistoryWidget(ApplicationProvider.getApplicationContext(), null);
        widget.setKeyMapper(new KeyMapper());
        widget.onFinishInflate();
        List<Item> items = new ArrayList<>();
        items.add(new Channel(7));
        items.add(new Channel(9));
        widget.setItems(items);
        widget.refreshLayout();
        ShadowLooper.idleMainLooper();

        ChannelHistoryItemView first = (ChannelHistoryItemView) widget.getRows().get(0);
        ChannelHistoryItemView second = (ChannelHistoryItemView) widget.getRows().get(1);
        assertSame(items.get(0), first.getChannel());
        assertSame(items.get(1), second.getChannel());
        assertTrue(first.isSelected());
        assertEquals(false, second.isSelected());
    }
}
