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
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AndroidInjectorHost;
import unnamed.AspectRatio;
import unnamed.DbEpisode;
import unnamed.EpisodeContract;
import unnamed.Injector;
import unnamed.ResumePlaybackArgs;
import unnamed.ResumeResult;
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

    /** An episode stopped at 1:02:03. */
    static final class Episode implements EpisodeContract {
        Long position = 3723_000L;
        public AspectRatio getAspectRatio() { return null; }
        public int getCategoryType() { return 3; }
        public LocalDate getDate() { return null; }
        public String getDescription() { return ""; }
        public long getDurationMs() { return 5400_000L; }
        public List<String> getGenreNames() { return Collections.emptyList(); }
        public long getId() { return 42; }
        public String getName() { return "The Pilot"; }
        public int getNumber() { return 1; }
        public String getParentalRating() { return null; }
        public String getPictureUrl() { return ""; }
        public Long getPlayPosition() { return position; }
        public Double getRating() { return null; }
        public boolean isCensored() { return false; }
        public void setDuration(Long duration) { }
        public void setFavorite(boolean favorite) { }
        public void setPlayPosition(long position) { this.position = position; }
        public DbEpisode toDbMovie() { return null; }
        public int getType() { return 3; }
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
        ResumePlaybackDialogActivity activity = open(argsFor(new Episode())).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("The Pilot", ((TextView) activity.findViewById(R.id.resume_playback_title)).getText().toString());
        assertEquals("1:02:03", ((TextView) activity.findViewById(R.id.resume_playback_position)).getText().toString());
        activity.findViewById(R.id.resume_button).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ResumeResult result = shadow.getResultIntent().getParcelableExtra("result", ResumeResult.class);
        assertTrue(result.resume);
        assertEquals(42, result.episode.getId());
    }

    @Test
    public void startOverAnswersResumeFalse() {
        ResumePlaybackDialogActivity activity = open(argsFor(new Episode())).get();

        activity.findViewById(R.id.start_over_button).performClick();

        ResumeResult result = shadowOf(activity).getResultIntent().getParcelableExtra("result", ResumeResult.class);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(result.resume);
    }

    @Test
    public void leavingWithBackAnswersCancelledWithoutAResult() {
        ResumePlaybackDialogActivity activity = open(argsFor(new Episode())).get();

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
