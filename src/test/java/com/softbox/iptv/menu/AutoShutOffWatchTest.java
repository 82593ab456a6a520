package com.softbox.iptv.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import java.time.Duration;
import java.time.Instant;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import unnamed.AutoShutOffRepository;
import unnamed.ConfigurationStateHolder;
import unnamed.DelayOption;

/** The auto shut-off watch that starts with AutoShutOffRepository and checks once a minute. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MenuTestApp.class)
public class AutoShutOffWatchTest {
    private AppDatabase db;

    @Before
    public void openSettings() {
        db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class, "shutoff-test.db")
                .addCallback(AppDatabase.schemaVersion)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void theWatchShutsOffOnceTheShortestDelayHasPassedAndNeverWithNever() {
        AutoShutOffRepository autoShutOff =
                new AutoShutOffRepository(ApplicationProvider.getApplicationContext(), new ConfigurationStateHolder(db));
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        autoShutOff.attach(screen);
        autoShutOff.lastInteraction = Instant.now().minus(Duration.ofDays(1));

        autoShutOff.setAutoShutOff(DelayOption.NEVER);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertNull(ShadowToast.getLatestToast());

        autoShutOff.setAutoShutOff(DelayOption.AFTER_2_MINUTES_DEBUG);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("Auto shutting off...", ShadowToast.getTextOfLatestToast());
        // Stopped within the job's 5 s wait, before it finishes the screens and ends the process.
        autoShutOff.job.cancel(null);
    }
}
