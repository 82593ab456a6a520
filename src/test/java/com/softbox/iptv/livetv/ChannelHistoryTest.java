package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.obretix.mygicaiptv.activity.tv.history.ActivityChannelHistory;
import com.obretix.mygicaiptv.activity.tv.history.ChannelHistoryWidget;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import com.quatetia.common.PvrManager;

import unnamed.ApiResolver;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryRepository;
import unnamed.ChannelHistoryModel;
import unnamed.ChannelHistoryParams;
import unnamed.ChannelPick;
import unnamed.ChannelRepository;
import unnamed.ChannelTrackRepository;
import unnamed.ConfigurationState;
import unnamed.EpgDataManager;
import unnamed.PlaybackController2;
import unnamed.Player;

/** The channel history popup: the category's channels played before, latest first, the current and deleted ones left out; OK picks one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class ChannelHistoryTest {
    @Test
    public void listsTheCategorysPlayedChannelsLatestFirstAndOkPicksOne() {
        LiveTvTestApp app = ApplicationProvider.getApplicationContext();
        app.database = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        app.epgDataManager = (EpgDataManager) Proxy.newProxyInstance(EpgDataManager.class.getClassLoader(),
                new Class<?>[]{EpgDataManager.class}, (proxy, method, args) -> null);
        SupportSQLiteDatabase sql = app.database.getOpenHelper().getWritableDatabase();
        for (long id = 1; id <= 4; id++) {
            sql.execSQL("insert into channels (id, portal_id, channel_id, category_id, number, name, has_catch_up, is_pvr_enabled,"
                    + " is_favorite, is_censored, is_locked, created_at, updated_at, aspect_ratio)"
                    + " values (?, 1, ?, '5', ?, ?, 0, 0, 0, 0, 0, 0, 0, 0)", new Object[] {id, id, id, "Channel " + id});
        }
        // Played in category 5: 1, 2, 3 (the current one), 1 again; 4 in another category.
        long[][] plays = {{1, 5, 100}, {2, 5, 200}, {3, 5, 300}, {1, 5, 400}, {4, 6, 500}};
        for (long[] play : plays) {
            sql.execSQL("insert into play_history (portal_id, type, category_id, item_id, played_at) values (1, 1, ?, ?, ?)",
                    new Object[] {play[1], play[0], play[2]});
        }
        // 4 again in category 5, but deleted (a sync found it gone).
        sql.execSQL("insert into play_history (portal_id, type, category_id, item_id, played_at, deleted_at) values (1, 1, 5, 4, 600, 700)");

        Intent intent = new Intent(app, ActivityChannelHistory.class).putExtra("args", new ChannelHistoryParams(1, 5, 3));
        ActivityChannelHistory screen = Robolectric.buildActivity(ActivityChannelHistory.class, intent).setup().get();
        ChannelHistoryWidget widget = screen.findViewById(com.softbox.iptv.R.id.channel_widget);
        long deadline = System.currentTimeMillis() + 5000;
        while (widget.getItems().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<Object> ids = widget.getItems().stream().map(item -> item.getId()).collect(Collectors.toList());
        assertEquals(List.of(1L, 2L), ids);

        // OK asks the player task first (a recording of the channel to stop: none here), then answers.
        screen.navigationHelper = new PlaybackController2(app, stub(ApiResolver.class), () -> null, app.database, () -> null,
                new ChannelTrackRepository(app.database), () -> (PvrManager) Proxy.newProxyInstance(PvrManager.class.getClassLoader(),
                        new Class<?>[]{PvrManager.class}, (proxy, method, args) -> BehaviorSubject.create()),
                stub(ChannelRepository.class),
                new CategoryRepository(app.database, (CategoryDaoImpl) app.database.categoryDao()), stub(ConfigurationState.class), () -> null, stub(Player.class));
        widget.notifyItemClicked(widget.getItems().get(1));
        deadline = System.currentTimeMillis() + 5000;
        while (!screen.isFinishing() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(new ChannelPick(2), shadowOf(screen).getResultIntent().getSerializableExtra("result"));
        app.database.close();
    }

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }
}
