package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.ui.activities.media.ActivityStreamSettings;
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
import org.robolectric.annotation.Config;

import unnamed.AspectRatio;
import unnamed.AudioTrack;
import unnamed.Player;
import unnamed.StreamSettingsArgs;
import unnamed.StreamType;
import unnamed.TrackList;
import unnamed.TrackType;

/** Stream settings: picking an audio track selects it in the player and marks its row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class StreamSettingsTest {
    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    @Test
    public void pickingAnAudioTrackReachesThePlayer() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        LiveTvTestApp app = ApplicationProvider.getApplicationContext();
        List<String> selected = new ArrayList<>();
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
        ActivityStreamSettings activity = Robolectric.buildActivity(ActivityStreamSettings.class, intent).setup().get();

        ViewGroup audio = activity.findViewById(R.id.audio_container);
        audio.getChildAt(1).performClick();

        assertEquals(List.of("AUDIO 1"), selected);
        assertTrue(audio.getChildAt(1).isActivated());
    }
}
