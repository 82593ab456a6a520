package com.quatetia.core.module.vod.activity.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.softbox.iptv.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AndroidInjectorHost;
import unnamed.EpisodeArgs;
import unnamed.EpisodeInfoWrapper;
import unnamed.Injector;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;

/** The next-episode overlay: shows the next episode and closes when its countdown runs out or on "play now". */
@RunWith(RobolectricTestRunner.class)
@Config(application = ActivityNextEpisodeOverlayTest.HostApp.class)
public class ActivityNextEpisodeOverlayTest {

    /** The host's part: injects the theme as the app component does. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        final ThemeManagerImpl themeManager = new ThemeManagerImpl(new ThemePreferences() {
            @Override
            public ThemeState getState() {
                return new ThemeState(ThemeColor.DARK_BLUE);
            }

            @Override
            public void setTheme(ThemeColor theme) {
            }
        });

        @Override
        public Injector androidInjector() {
            return instance -> ((ActivityNextEpisodeOverlay) instance).themeManager = themeManager;
        }
    }

    private static Intent argsFor(int countDownMs) {
        EpisodeInfoWrapper next = new EpisodeInfoWrapper(new FakeEpisode(1, 0, "The Series", null),
                new FakeEpisode(10, 2, "Season 2", null), new FakeEpisode(12, 3, "The Return", null));
        // As MultiActionContract builds it for the playback screen's launcher.
        return new Intent(ApplicationProvider.getApplicationContext(), ActivityNextEpisodeOverlay.class)
                .putExtra("args", new EpisodeArgs(next, countDownMs));
    }

    @Test
    public void showsTheNextEpisodeAndClosesWhenTheCountdownEnds() {
        ActivityNextEpisodeOverlay activity = Robolectric.buildActivity(ActivityNextEpisodeOverlay.class, argsFor(2500)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("Next: S2 E3", ((TextView) activity.findViewById(R.id.next_episode_label)).getText().toString());
        assertEquals("The Return", ((TextView) activity.findViewById(R.id.next_episode_name)).getText().toString());
        // 2500 ms counts down two whole seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());
        // The countdown's end accepts the next episode, as Play now does.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void playNowClosesAtOnce() {
        ActivityNextEpisodeOverlay activity = Robolectric.buildActivity(ActivityNextEpisodeOverlay.class, argsFor(10_000)).setup().get();

        activity.findViewById(R.id.next_button).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void underOneSecondLeftItClosesWithoutWaiting() {
        ActivityNextEpisodeOverlay activity = Robolectric.buildActivity(ActivityNextEpisodeOverlay.class, argsFor(900)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }

    @Test(expected = IllegalArgumentException.class)
    public void withoutArgumentsTheOverlayFails() {
        Robolectric.buildActivity(ActivityNextEpisodeOverlay.class,
                new Intent(ApplicationProvider.getApplicationContext(), ActivityNextEpisodeOverlay.class)).setup();
    }
}
