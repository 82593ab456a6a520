package com.quatetia.features.epg.ui.single;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import com.softbox.iptv.epg.XmlGuide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AspectRatio;
import unnamed.Item;
import unnamed.ProgramData2;

/** The single-channel EPG: a channel's programmes of the day from its XMLTV guide, the one on air marked live. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProgramListModernTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).build();

    @After
    public void close() {
        db.close();
    }

    @Test
    public void listsTheDaysProgrammesWithTheOneOnAirLive() throws Exception {
        Instant now = Instant.now().truncatedTo(ChronoUnit.MINUTES);
        String guide = XmlGuide.guide(
                XmlGuide.programme("ch101", now.minus(3, ChronoUnit.HOURS), now.minus(1, ChronoUnit.HOURS), "Morning"),
                XmlGuide.programme("ch101", now.minus(1, ChronoUnit.HOURS), now.plus(1, ChronoUnit.HOURS), "Noon"),
                XmlGuide.programme("ch101", now.plus(1, ChronoUnit.HOURS), now.plus(2, ChronoUnit.HOURS), "Evening"));
        ProgramListModern list = new ProgramListModern(context, null);
        list.onFinishInflate();
        list.epgDataManager = XmlGuide.loader(context, db, guide);
        list.channel = new DBChannel(5, 1, 105, "7", 12, "News", null, null, false, false,
                false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, "ch101", null);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> list.loadPrograms(
                now.minus(3, ChronoUnit.HOURS).atZone(ZoneId.systemDefault()).toLocalDate(), now.plus(3, ChronoUnit.HOURS), c));
        ShadowLooper.idleMainLooper();

        List<String> names = new ArrayList<>();
        List<Boolean> live = new ArrayList<>();
        for (Item item : list.getItems()) {
            names.add(((ProgramData2) item).getName());
            live.add(((ProgramData2) item).getLive());
        }
        assertEquals(Arrays.asList("Morning", "Noon", "Evening"), names);
        assertEquals(Arrays.asList(false, true, false), live);
        assertEquals("Morning", list.getCurrentProgramOrNull().getName());

        // A channel the guide has no programmes for: the list is emptied.
        list.channel = new DBChannel(6, 1, 106, "7", 13, "Music", null, null, false, false,
                false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, "ch102", null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> list.loadPrograms(
                now.minus(3, ChronoUnit.HOURS).atZone(ZoneId.systemDefault()).toLocalDate(), now.plus(3, ChronoUnit.HOURS), c));
        assertEquals(0, list.getItems().size());
    }
}
