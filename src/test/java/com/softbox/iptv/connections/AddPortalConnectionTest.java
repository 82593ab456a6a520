package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.activities.settings.portals.AddPortalConnectionActivity;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.time.Duration;
import java.util.EnumSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConnectionLineArgs;
import unnamed.EpgSettings;
import unnamed.EpgSource;
import unnamed.ParcelableLong;
import unnamed.PortalDao;
import unnamed.ResourceKey;

/** Adding a MAC portal on its screen: the form's portal is stored, edited in place, and returned on connect. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionsTestApp.class)
public class AddPortalConnectionTest {
    private AppDatabase db;
    private ConnectionsTestApp app;

    @Before
    public void openDatabase() {
        app = ApplicationProvider.getApplicationContext();
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).addCallback(AppDatabase.schemaVersion)
                .allowMainThreadQueries().build();
        app.portals = new PortalDao(db);
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<EpgSettings> portals() {
        return app.portals.getPortalsByApiTypes(EnumSet.allOf(ResourceKey.class));
    }

    @Test
    public void downInTheUrlFieldMovesTheFocusOn() {
        AddPortalConnectionActivity screen = Robolectric.buildActivity(AddPortalConnectionActivity.class).setup().get();
        screen.binding.portalUrl.requestFocus();
        screen.binding.portalUrl.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertFalse(screen.binding.portalUrl.hasFocus());
    }

    @Test
    public void savesTheNewPortalWithItsUrlAndMac() throws Exception {
        AddPortalConnectionActivity screen = Robolectric.buildActivity(AddPortalConnectionActivity.class).setup().get();
        assertEquals("Portal #1", screen.binding.portalName.getText().toString());
        screen.binding.portalUrl.setText("http://127.0.0.1:8080/stalker_portal/c/");

        screen.binding.btnSave.performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        List<EpgSettings> stored = portals();
        assertEquals(1, stored.size());
        EpgSettings portal = stored.get(0);
        assertEquals("Portal #1", portal.name);
        assertEquals("http://127.0.0.1:8080/stalker_portal/c/", portal.url);
        assertTrue(portal.mac, portal.mac.matches("00:1A:79(:[0-9A-F]{2}){3}"));
        assertEquals(ResourceKey.STUB, portal.api);
        assertEquals("Connection saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectReturnsTheSavedPortalsId() throws Exception {
        ActivityController<AddPortalConnectionActivity> controller =
                Robolectric.buildActivity(AddPortalConnectionActivity.class).setup();
        AddPortalConnectionActivity screen = controller.get();
        screen.binding.portalUrl.setText("http://127.0.0.1:8080/c/");

        screen.binding.btnConnect.performClick();
        await(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertEquals(2, shadowOf(screen).getResultCode());
        ParcelableLong id = shadowOf(screen).getResultIntent().getParcelableExtra("args");
        assertEquals(portals().get(0).id, id.value);
    }

    @Test
    public void editingKeepsTheRowAndDropsCredentialsWhenTheSwitchIsOff() throws Exception {
        EpgSettings line = new EpgSettings(0, "Living room", "http://127.0.0.1:8080/c/", "00:1A:79:12:34:56", false, null, null,
                null, null, "demo", "demo123", "0000", null, ResourceKey.STALKER, null, false, null, Duration.ZERO, 3, 5, true,
                false, false, false, true, false, true, false, null, false, false, EpgSource.SERVER_EPG, false, null, null, null,
                null, null);
        app.portals.insert(line);
        Intent edit = new Intent(app, AddPortalConnectionActivity.class)
                .putExtra("args", new ConnectionLineArgs(line.id, line.name, line.url));
        AddPortalConnectionActivity screen = Robolectric.buildActivity(AddPortalConnectionActivity.class, edit).setup().get();
        assertEquals("Living room", screen.binding.portalName.getText().toString());
        assertEquals("demo", screen.binding.userName.getText().toString());

        screen.binding.portalName.setText("Kitchen");
        screen.binding.checkBox.setChecked(false);
        screen.binding.btnSave.performClick();
        await(screen::getSaved);

        List<EpgSettings> stored = portals();
        assertEquals(1, stored.size());
        assertEquals("Kitchen", stored.get(0).name);
        assertEquals("00:1A:79:12:34:56", stored.get(0).mac);
        assertEquals(ResourceKey.STALKER, stored.get(0).api);
        assertNull(stored.get(0).login);
        assertNull(stored.get(0).password);
    }
}
