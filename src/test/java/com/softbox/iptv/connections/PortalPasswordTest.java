package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.ui.activities.portals.ActivityPortalPassword;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.EpgSettings;
import unnamed.EpgSource;
import unnamed.PortalDao;
import unnamed.PasswordResult;
import unnamed.PortalPasswordAction;
import unnamed.PortalPasswordArgs;
import unnamed.PortalPasswordContract;
import unnamed.ResourceKey;

/** A connection's password screen: titled after the connection's type; continue checks the typed password against the
 * connection's parental password, then does the asked action (lock) and answers the connection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionsTestApp.class)
public class PortalPasswordTest {
    private AppDatabase db;
    private ConnectionsTestApp app;
    private EpgSettings line;

    @Before
    public void openDatabase() {
        app = ApplicationProvider.getApplicationContext();
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).addCallback(AppDatabase.schemaVersion)
                .allowMainThreadQueries().build();
        app.portals = new PortalDao(db);
        line = new EpgSettings(0, "Line", "http://127.0.0.1:1/", null, false, null, null, null, null, "alice", "secret",
                "0000", null, ResourceKey.STREAMING_LINES, null, false, null, java.time.Duration.ZERO, 3, 5, true, false, false,
                false, true, false, true, false, null, false, false, EpgSource.XML_EPG, false, null, null, null, null, null);
        app.portals.insert(line);
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void wrongPasswordIsRefusedTheParentalOneTogglesTheLockAndAnswers() throws Exception {
        Intent intent = new Intent(app, ActivityPortalPassword.class)
                .putExtra("args", new PortalPasswordArgs(line.id, PortalPasswordAction.TOGGLE_LOCK));
        ActivityPortalPassword screen = Robolectric.buildActivity(ActivityPortalPassword.class, intent).setup().get();
        waitFor(() -> "Streaming line password".contentEquals(screen.getTitle()));
        assertEquals("Streaming line password", screen.getTitle().toString());

        EditText password = screen.findViewById(R.id.password);
        password.setText("1234");
        assertEquals("1234", app.configuration.getPasswordStorage().get(line.id));
        screen.findViewById(R.id.btn_resume).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Incorrect password", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertFalse(app.portals.get(line.id).locked);

        password.setText("0000");
        screen.findViewById(R.id.btn_resume).performClick();
        waitFor(screen::isFinishing);
        assertTrue(app.portals.get(line.id).locked);
        PasswordResult result = (PasswordResult) new PortalPasswordContract()
                .parseResult(shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(line.id, result.portalId);
    }

    @Test
    public void withoutArgumentsTheScreenDoesNotOpen() {
        try {
            Robolectric.buildActivity(ActivityPortalPassword.class).setup();
            fail("opened without a connection");
        } catch (IllegalArgumentException expected) {
            assertEquals("Params not set", expected.getMessage());
        }
    }
}
