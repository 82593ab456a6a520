package com.softbox.iptv.livetv;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.ui.activities.parental.ParentalControlActivity;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ConfigurationStateHolder;

/** Parental control from the settings menu: "turn it off" clears the app's password and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class ParentalControlTest {
    @Test
    public void turningItOffClearsThePassword() throws Exception {
        LiveTvTestApp app = ApplicationProvider.getApplicationContext();
        AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        ConfigurationStateHolder settings = new ConfigurationStateHolder(db);
        settings.setAppPassword("1234");
        app.settings = settings;

        ParentalControlActivity activity = Robolectric.buildActivity(ParentalControlActivity.class).setup().get();
        activity.findViewById(R.id.secondary_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertNull(settings.getSettings().appPassword);
    }
}
