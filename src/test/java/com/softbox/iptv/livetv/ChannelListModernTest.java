package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.epg.XmlGuide;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AspectRatio;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelInfo;
import unnamed.ChannelRepositoryImpl;
import unnamed.EpgSettings;
import unnamed.Item;
import unnamed.KeyMapper;
import unnamed.PortalDao;
import unnamed.ProgramLoaded;
import unnamed.ProgramLoadFailed;
import unnamed.ApiResolver;
import unnamed.EpgDataManager;
import unnamed.EpgLoader;
import unnamed.ResourceKey;
import unnamed.StreamFormat;

/** The live TV channel list: a category's channels with the programme on now from the guide; OK hands the selected channel to the screen. */
@RunWith(RobolectricTestRunner.class)
public class ChannelListModernTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private AppDatabase db;

    @After
    public void close() {
        if (db != null) db.close();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private ChannelRepositoryImpl repository;
    private EpgSettings line;
    private Category all;

    /** A streaming line with News (101) and Music (102) in its "All" category. */
    private void setUpLine() {
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        PortalDao portals = new PortalDao(db);
        line = new EpgSettings(0, "Line", "http://127.0.0.1:8080/", null, false, null, null, null, null, "user", "pw",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
        portals.insert(line);
        repository = new ChannelRepositoryImpl(null, db, () -> portals);
        for (int n = 1; n <= 2; n++) {
            ((ChannelDaoImpl) db.channelDao()).insert(new DBChannel(0, line.id, 100 + n, "10", n, n == 1 ? "News" : "Music", null, null,
                    false, false, false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, "ch10" + n, null), false);
        }
        CategoryDaoImpl categories = (CategoryDaoImpl) db.categoryDao();
        categories.insert(new Category(0, line.id, "-1", 1, CategorySubtype.ALL_ITEMS, null, "All", null, false, false, null, null,
                false, CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        all = categories.getCategory(1, line.id, "-1");
    }

    private ChannelListModern list(EpgDataManager guide) {
        ChannelListModern list = new ChannelListModern(context, null);
        list.setKeyMapper(new KeyMapper());
        list.channelRepository = repository;
        list.epgDataManager = guide;
        list.coroutineScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        list.onFinishInflate();
        return list;
    }

    /** What the screen does: reloads the category with the playing channel selected (off the main thread). */
    private void show(ChannelListModern list, DBChannel playing) throws InterruptedException {
        Thread load = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> list.refreshLiveChannel(all, playing, c));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        load.start();
        waitFor(() -> !load.isAlive());
    }

    @Test
    public void aCategorysChannelsShowWithTheProgrammeOnNowAndOkHandsTheSelectedChannelOn() throws Exception {
        setUpLine();
        Instant now = Instant.now();
        String guide = XmlGuide.guide(XmlGuide.programme("ch101", now.minus(30, ChronoUnit.MINUTES), now.plus(30, ChronoUnit.MINUTES), "Headlines"));

        ChannelListModern list = list(XmlGuide.loader(context, db, guide, () -> repository));
        List<Item> clicked = new ArrayList<>();
        list.setOnChannelClicked(item -> { clicked.add(item); return kotlin.Unit.INSTANCE; });
        DBChannel news = repository.getChannelByPortalAndChannelId(line.id, 101);
        DBChannel music = repository.getChannelByPortalAndChannelId(line.id, 102);

        show(list, music);

        assertEquals(2, list.getSize());
        assertEquals(music.getId(), list.getSelectedItemOrNull().getId());
        ChannelInfo newsRow = (ChannelInfo) list.findItemById(news.getId());
        waitFor(() -> newsRow.getProgram() instanceof ProgramLoaded);
        assertTrue(newsRow.getProgram() instanceof ProgramLoaded);
        assertEquals("Headlines", ((ProgramLoaded) newsRow.getProgram()).getProgram().getName());

        list.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        list.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER,
                new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING));
        assertEquals(1, clicked.size());
        assertEquals(music, ((ChannelInfo) clicked.get(0)).getChannel());
    }

    @Test
    public void aGuideThatCannotLoadMarksTheRowFailedToAskAgainInTenSeconds() throws Exception {
        setUpLine();
        ApiResolver offline = (ApiResolver) Proxy.newProxyInstance(ApiResolver.class.getClassLoader(), new Class<?>[] {ApiResolver.class},
                (self, method, args) -> method.getReturnType() == long.class ? (Object) 0L : null);
        ChannelListModern list = list(new EpgLoader(offline, () -> null, () -> repository, () -> null));
        DBChannel news = repository.getChannelByPortalAndChannelId(line.id, 101);

        show(list, news);
        ChannelInfo row = (ChannelInfo) list.getSelectedItemOrNull();
        waitFor(() -> row.getProgram() instanceof ProgramLoadFailed);

        ProgramLoadFailed failed = (ProgramLoadFailed) row.getProgram();
        assertEquals("Not logged in", failed.getFailure().getDetails());
        long retryIn = Duration.between(Instant.now(), failed.getEnd()).getSeconds();
        assertTrue("retry in " + retryIn + " s", retryIn >= 8 && retryIn <= 10);
    }
}
