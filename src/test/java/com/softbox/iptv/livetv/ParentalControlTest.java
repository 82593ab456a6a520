package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.ui.activities.parental.ParentalControlActivity;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ConfigurationStateHolder;
import unnamed.EpgSettings;
import unnamed.ParentalControlLoader;
import unnamed.PortalDao;
import unnamed.ResourceKey;
import unnamed.StreamFormat;

/**
 * Parental control from the settings menu: "turn it off" clears the app's password and closes; the password form
 * refuses a wrong current password with its message and stores a confirmed new one.
 */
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
        activity.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertNull(settings.getSettings().appPassword);
    }

    @Test
    public void aWrongPasswordIsRefusedTheRightOneSetsTheNewPassword() throws Exception {
        LiveTvTestApp app = ApplicationProvider.getApplicationContext();
        AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        PortalDao portals = new PortalDao(db);
        EpgSettings line = new EpgSettings(0, "Line", "http://127.0.0.1:8080/", null, false, null, null, null, null, "user", "pw",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
        portals.insert(line);
        portals.updateParentalPassword(line.id, "1234");
        ConfigurationStateHolder settings = new ConfigurationStateHolder(db);
        settings.getSettings().portalId = line.id;
        app.settings = settings;
        app.portals = portals;

        ParentalControlActivity activity = Robolectric.buildActivity(ParentalControlActivity.class).setup().get();
        activity.binding.passwordInput.setText("0000");
        activity.binding.newPasswordInput.setText("4321");
        activity.binding.confirmPasswordInput.setText("4321");
        check(activity, () -> activity.binding.messageText.length() > 0);
        assertEquals(app.getString(R.string.parental_control_error_wrong_password), activity.binding.messageText.getText().toString());
        assertFalse(activity.isFinishing());

        activity.binding.passwordInput.setText("1234");
        check(activity, activity::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("4321", portals.getParentalPassword(line.id));
    }

    private static void check(ParentalControlActivity activity, BooleanSupplier done) throws InterruptedException {
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> new ParentalControlLoader(activity).load(c));
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
