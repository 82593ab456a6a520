package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.activities.settings.ActivityChangeMac;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.ChangeMacArgs;
import unnamed.EpgSettings;
import unnamed.EpgSource;
import unnamed.PortalDao;
import unnamed.PortalResult;
import unnamed.ResourceKey;

/** Changing a portal's MAC: a well-formed MAC is stored and answered, a wrong one is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionsTestApp.class)
public class ChangeMacTest {
    private AppDatabase db;
    private ConnectionsTestApp app;
    private EpgSettings portal;

    @Before
    public void openDatabase() {
        app = ApplicationProvider.getApplicationContext();
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).addCallback(AppDatabase.schemaVersion)
                .allowMainThreadQueries().build();
        app.portals = new PortalDao(db);
        portal = new EpgSettings(0, "Portal #1", "http://127.0.0.1:1/c/", "00:1A:79:00:00:01", false, null, null, null, null,
                null, null, "0000", null, ResourceKey.STALKER, null, false, null, java.time.Duration.ZERO, 3, 5, true, false,
                false, false, true, false, true, false, null, false, false, EpgSource.SERVER_EPG, false, null, null, null,
                null, null);
        app.portals.insert(portal);
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    private ActivityChangeMac open() throws InterruptedException {
        Intent intent = new Intent(app, ActivityChangeMac.class).putExtra("args", new ChangeMacArgs(portal.id, false));
        ActivityChangeMac screen = Robolectric.buildActivity(ActivityChangeMac.class, intent).setup().get();
        for (int i = 0; i < 200 && screen.binding.getModel() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void aNewMacIsStoredAndAnswered() throws Exception {
        ActivityChangeMac screen = open();
        assertEquals("Portal #1", screen.binding.nameView.getText().toString());
        assertEquals("00:1A:79:00:00:01", screen.binding.macInput.getText().toString());

        screen.binding.macInput.setText("00:1a:79:ab:cd:ef");
        screen.binding.saveButton.performClick();
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        PortalResult result = shadowOf(screen).getResultIntent().getParcelableExtra("result");
        assertEquals(portal.id, result.portalId);
        assertTrue(result.changed);
        EpgSettings stored = app.portals.get(portal.id);
        assertEquals("00:1A:79:AB:CD:EF", stored.mac);
        assertTrue(stored.userDefinedMac);
    }

    @Test
    public void aWrongMacIsRefused() throws Exception {
        ActivityChangeMac screen = open();
        screen.binding.macInput.setText("00:1A:79:AB:CD");
        screen.binding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.change_mac_msg_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("00:1A:79:00:00:01", app.portals.get(portal.id).mac);
    }
}
