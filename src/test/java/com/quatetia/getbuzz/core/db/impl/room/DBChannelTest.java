package com.quatetia.getbuzz.core.db.impl.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AspectRatio;
import unnamed.EpgChannel;

/** The stored channel as the lists and the guide read it. */
@RunWith(RobolectricTestRunner.class)
public class DBChannelTest {
    private static final Instant UPDATED = Instant.parse("2026-12-16T08:00:00Z");

    private static DBChannel channel(long portalId, long channelId, String customName) {
        return new DBChannel(0, portalId, channelId, "7", 12, "News One", customName, null, false, false,
                false, 0, false, false, 0, UPDATED, null, AspectRatio.AUTO, null, null);
    }

    @Test
    public void aRenamedChannelShowsItsCustomNameAndKeepsTheOriginal() {
        DBChannel renamed = channel(1, 1001, "My News");

        assertEquals("My News", renamed.getName());
        assertEquals("News One", renamed.getOriginalName());
        assertEquals("News One", channel(1, 1001, null).getName());
    }

    @Test
    public void theGuideKeysAChannelByItsPortalChannelIdAlone() {
        EpgChannel onFirstPortal = new EpgChannel(channel(1, 1001, null));
        EpgChannel onSecondPortal = new EpgChannel(channel(2, 1001, null));

        assertEquals(onFirstPortal.metadata, onSecondPortal.metadata);
        assertNotEquals(onFirstPortal.metadata, new EpgChannel(channel(1, 1002, null)).metadata);
        assertEquals("12", onFirstPortal.numberText);
    }
}
