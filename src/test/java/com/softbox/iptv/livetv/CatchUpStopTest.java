package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.obretix.mygicaiptv.activity.tv.catchup.ActivityStopCatchUp;
import com.quatetia.common.PvrManagerImpl;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.epg.XmlGuide;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import unnamed.AspectRatio;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryRepository;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelHistoryManager;
import unnamed.ChannelRepositoryImpl;
import unnamed.LaunchArgs;
import unnamed.LiveInfoBarBinding;
import unnamed.LiveTvFragment;
import unnamed.PlayRequest;
import unnamed.Player;
import unnamed.PlayerState;
import unnamed.StopByProgramArgs;
import unnamed.StopByProgramResult;
import unnamed.StreamUrl;
import unnamed.VideoResolution;

/**
 * Catch-up on the live TV page: a channel number typed while a past programme plays asks to stop the catch-up
 * (ActivityStopCatchUp); its confirmation plays the typed channel live. Typed while live, it plays at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class CatchUpStopTest {
    private final LiveTvTestApp app = ApplicationProvider.getApplicationContext();
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
    private final List<String> played = Collections.synchronizedList(new ArrayList<>());
    private ActivityController<FragmentActivity> screen;
    private FragmentActivity activity;

    /** The page closes: its loads would go on, into the next tests' windows and database. */
    @After
    public void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        db.close();
    }

    private Player player() {
        return (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[]{Player.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "play": played.add(String.valueOf(((PlayRequest) args[0]).getUri())); return true;
                case "getPositionSubject": case "getStateSubject": case "getBufferSubject": return BehaviorSubject.create();
                case "getTrackEventSubject": return PublishSubject.create();
                case "getPlayerState": return PlayerState.PLAYING;
                case "getSeekTime": return Duration.ofSeconds(10);
                case "getResolutionClass": return VideoResolution.SD;
                case "getAspectRatio": return AspectRatio.AUTO;
                default:
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? (Object) false : type == long.class ? (Object) 0L : type == int.class ? (Object) 0 : null;
            }
        });
    }

    /** The page playing channel 1 of a connection whose "All" category holds channels 1 and 2 (numbers 1, 2). */
    private LiveTvFragment open() throws Exception {
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app, null, null, false);
        app.pvr = new PvrManagerImpl(app);
        ((CategoryDaoImpl) db.categoryDao()).insert(new Category(0, 1, "-1", 1, CategorySubtype.ALL_ITEMS, null, "All", null, false,
                false, null, null, false, CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        for (int n = 1; n <= 2; n++) {
            ((ChannelDaoImpl) db.channelDao()).insert(new DBChannel(0, 1, 100 + n, "-1", n, "Channel " + n, null, null, false, false,
                    false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, null,
                    new StreamUrl("http://127.0.0.1:8080/live/" + n + ".ts")), false);
        }
        CategoryRepository categories = new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao());
        ChannelRepositoryImpl channels = new ChannelRepositoryImpl(null, db, () -> null);
        ChannelHistoryManager history = new ChannelHistoryManager(db);
        LiveTvFragment page = new LiveTvFragment();
        page.player = player();
        page.historyManagerLazy = () -> history;
        page.epgDataManager = XmlGuide.loader(app, db, XmlGuide.guide());
        page.categoryRepository = categories;
        page.channelRepository = channels;
        page.tvUtils = PlaybackControllerTest.session(app, db, page.player, history, app.pvr);
        Bundle bundle = new Bundle();
        bundle.putParcelable("args", new LaunchArgs(categories.getCategoryById(1), channels.getChannelById(1), null, null));
        page.setArguments(bundle);
        screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = screen.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The remote's digit keys on the page; the number entry searches once it has waited its two seconds. */
    private void type(LiveTvFragment page, String number) throws InterruptedException {
        for (char digit : number.toCharArray()) {
            int key = KeyEvent.KEYCODE_0 + digit - '0';
            assertTrue(page.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
        }
        settle();
    }

    private void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    @Test
    public void aNumberTypedDuringCatchUpAsksToStopItAndTheConfirmationPlaysThatChannelLive() throws Exception {
        LiveTvFragment page = open();
        settle(); // the page's first play, of channel 1, lands before the catch-up starts
        Instant start = Instant.now().minusSeconds(7200);
        LiveTvFragment.loadCatchUpList(page, start, start);
        assertTrue(page.getPlayerState().getCatchUpActive());
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout catchUpRow = ((LiveInfoBarBinding) page.binding).catchUpLayout;
        assertEquals("the info bar shows the catch-up row", View.VISIBLE, catchUpRow.getVisibility());
        played.clear();

        type(page, "2");
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ActivityStopCatchUp.class.getName(), asked.intent.getComponent().getClassName());
        StopByProgramArgs args = asked.intent.getParcelableExtra("args");
        assertEquals(1L, args.categoryId);
        assertEquals(2L, args.channelId);
        assertTrue("nothing plays before the answer", played.isEmpty());

        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra("result", new StopByProgramResult(args.categoryId, args.channelId)));
        settle();
        assertEquals(List.of("http://127.0.0.1:8080/live/2.ts"), played);
        assertFalse(page.getPlayerState().getCatchUpActive());
        assertEquals(View.GONE, catchUpRow.getVisibility());
    }

    @Test
    public void aNumberTypedLivePlaysItsChannelAndAnUnknownNumberNothing() throws Exception {
        LiveTvFragment page = open();
        settle(); // the page's first play, of channel 1, lands before the typing
        played.clear();
        type(page, "9");
        type(page, "2");
        assertEquals(List.of("http://127.0.0.1:8080/live/2.ts"), played);
        assertEquals(2L, page.getCurrentChannel().getId());
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }
}
