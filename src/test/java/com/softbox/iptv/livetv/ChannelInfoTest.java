package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.features.livetv.info.ChannelInfoActivity;
import com.softbox.iptv.R;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AudioTrack;
import unnamed.ChannelInfoArgs;
import unnamed.ChannelInfoContract;
import unnamed.Player;
import unnamed.ProgramInfo;
import unnamed.TrackList;
import unnamed.TrackType;

/** The channel info dialog shows the channel it is opened for and the playing stream's selected tracks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class ChannelInfoTest {
    @Test
    public void showsTheChannel() {
        LiveTvTestApp app = ApplicationProvider.getApplicationContext();
        app.player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[]{Player.class},
                (proxy, method, args) -> {
                    TrackList tracks = new TrackList();
                    if (args != null && args[0] == TrackType.AUDIO) {
                        tracks.add(new AudioTrack(0, "a1", "English", true, true));
                    }
                    return tracks;
                });
        Intent intent = new ChannelInfoContract().createIntent(app,
                new ChannelInfoArgs("News", "BBC One", 101, null, new ProgramInfo("Headlines", null)));

        ChannelInfoActivity activity = Robolectric.buildActivity(ChannelInfoActivity.class, intent).setup().get();

        assertEquals("BBC One", ((TextView) activity.findViewById(R.id.name_text)).getText().toString());
        assertEquals("101", ((TextView) activity.findViewById(R.id.number_text)).getText().toString());
        assertEquals("Headlines", ((TextView) activity.findViewById(R.id.program_text)).getText().toString());
        assertEquals("-\nEnglish\n-", ((TextView) activity.findViewById(R.id.tracks_text)).getText().toString());
    }
}
