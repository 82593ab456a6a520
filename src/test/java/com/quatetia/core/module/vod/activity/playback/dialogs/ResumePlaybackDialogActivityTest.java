package com.quatetia.core.module.vod.activity.playback.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import com.quatetia.core.module.vod.activity.playback.FakeEpisode;

import unnamed.AndroidInjectorHost;
import unnamed.EpisodeContract;
import unnamed.Injector;
import unnamed.ResumePlaybackArgs;
import unnamed.ResumeChoice;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;

/** Resume or start over an episode watched part-way: the dialog answers its caller with the episode and the choice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ResumePlaybackDialogActivityTest.HostApp.class)
public class ResumePlaybackDialogActivityTest {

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
            return instance -> ((ResumePlaybackDialogActivity) instance).themeManager = themeManager;
        }
    }

    private ActivityController<ResumePlaybackDialogActivity> open(Intent intent) {
        return Robolectric.buildActivity(ResumePlaybackDialogActivity.class, intent).setup();
    }

    private Intent argsFor(EpisodeContract episode) {
        return new Intent(ApplicationProvider.getApplicationContext(), ResumePlaybackDialogActivity.class)
                .putExtra("args", new ResumePlaybackArgs(episode));
    }

    @Test
    public void resumeAnswersWithTheEpisodeAndResumeTrue() {
        ResumePlaybackDialogActivity activity = open(argsFor(new FakeEpisode(42, 1, "The Pilot", 3723_000L))).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("The Pilot", ((TextView) activity.findViewById(R.id.resume_playback_title)).getText().toString());
        assertEquals("1:02:03", ((TextView) activity.findViewById(R.id.resume_playback_position)).getText().toString());
        activity.findViewById(R.id.resume_button).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ResumeChoice result = shadow.getResultIntent().getParcelableExtra("result", ResumeChoice.class);
        assertTrue(result.resume);
        assertEquals(42, result.episode.getId());
    }

    @Test
    public void startOverAnswersResumeFalse() {
        ResumePlaybackDialogActivity activity = open(argsFor(new FakeEpisode(42, 1, "The Pilot", 3723_000L))).get();

        activity.findViewById(R.id.start_over_button).performClick();

        ResumeChoice result = shadowOf(activity).getResultIntent().getParcelableExtra("result", ResumeChoice.class);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(result.resume);
    }

    @Test
    public void leavingWithBackAnswersCancelledWithoutAResult() {
        ResumePlaybackDialogActivity activity = open(argsFor(new FakeEpisode(42, 1, "The Pilot", 3723_000L))).get();

        activity.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertSame(null, shadowOf(activity).getResultIntent());
    }

    @Test(expected = NullPointerException.class)
    public void withoutArgumentsTheDialogFailsAtOnce() {
        open(new Intent(ApplicationProvider.getApplicationContext(), ResumePlaybackDialogActivity.class));
    }
}
