package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.ui.activities.media.ActivityStreamSettings;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.core.ui.activities.message.ActivityAppMessage;
import com.softbox.iptv.R;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AppMessageArgs;
import unnamed.AspectRatio;
import unnamed.AudioTrack;
import unnamed.Player;
import unnamed.StreamSettingsArgs;
import unnamed.StreamType;
import unnamed.TrackList;
import unnamed.TrackType;

/** Stream settings: picking an audio track selects it in the player, stores it and marks its row; the first one asks first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class StreamSettingsTest {
    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    private final List<String> selected = new ArrayList<>();
    private ActivityController<ActivityStreamSettings> controller;

    private ActivityStreamSettings open() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        LiveTvTestApp app = ApplicationProvider.getApplicationContext();
        app.database = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        app.player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[]{Player.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getTrackList":
                            TrackList tracks = new TrackList();
                            if (args[0] == TrackType.AUDIO) {
                                tracks.add(new AudioTrack(0, "a1", "English", true, true));
                                tracks.add(new AudioTrack(1, "a2", "French", false, false));
                            }
                            return tracks;
                        case "getTrackInfo":
                            selected.add(args[0] + " " + args[1]);
                            return Optional.empty();
                        case "getAspectRatio":
                            return AspectRatio.AUTO;
                        default:
                            return null;
                    }
                });
        Intent intent = new Intent(app, ActivityStreamSettings.class)
                .putExtra("args", new StreamSettingsArgs(7L, StreamType.LIVE_TV));
        controller = Robolectric.buildActivity(ActivityStreamSettings.class, intent).setup();
        return controller.get();
    }

    @Test
    public void pickingAnAudioTrackReachesThePlayer() {
        ActivityStreamSettings activity = open();
        ViewGroup audio = activity.findViewById(R.id.audio_container);
        audio.getChildAt(1).performClick();

        assertEquals(List.of("AUDIO 1"), selected);
        assertTrue(audio.getChildAt(1).isActivated());
        // The channel's choice is stored (DispatchRunnable2 kind 8): its track type's ordinal and index.
        LiveTvTestApp app = ApplicationProvider.getApplicationContext();
        try (Cursor stored = app.database.getOpenHelper().getReadableDatabase()
                .query("SELECT track_type, track_index FROM channel_tracks WHERE channel_id = 7")) {
            assertTrue(stored.moveToFirst());
            assertEquals(TrackType.AUDIO.ordinal(), stored.getInt(0));
            assertEquals(1, stored.getInt(1));
        }
    }

    @Test
    public void theFirstAudioRowAsksFirst() {
        ActivityStreamSettings activity = open();
        ViewGroup audio = activity.findViewById(R.id.audio_container);
        audio.getChildAt(0).performClick();

        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ActivityAppMessage.class.getName(), ask.getComponent().getClassName());
        assertTrue(selected.isEmpty());
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("args",
                (AppMessageArgs) ask.getParcelableExtra("args")));
        assertEquals(List.of("AUDIO 0"), selected);
    }

    @Test
    public void showingTheScreenAgainOffersEachAspectRatioOnce() {
        ActivityStreamSettings activity = open();
        ViewGroup ratios = activity.findViewById(R.id.aspect_ratio_container);
        assertEquals(9, ratios.getChildCount());
        controller.pause().stop().start().resume();

        assertEquals(9, ratios.getChildCount());
    }
}
