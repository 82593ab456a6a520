package com.softbox.iptv.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Settings;
import androidx.room.Room;
import com.obretix.mygicaiptv.activity.updates.ActivityUpdateAvailable;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.R;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.AndroidInjectorHost;
import unnamed.BuzzRpcManager;
import unnamed.ConnectionManager;
import unnamed.EventLogger;
import unnamed.Injector;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;
import unnamed.TrackingSessionImpl;
import unnamed.UpdateAvailableArgs;
import unnamed.UpdateInfo;
import unnamed.UpdateManager;

/** App updates: the maker's service offers a newer release, the dialog downloads it and the system installer gets it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UpdateManagerTest.HostApp.class)
public class UpdateManagerTest {

    /** The host's part: the app database in memory; the update dialog is injected as the app component does. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        AppDatabase db;
        UpdateManager updates;

        @Override
        public void onCreate() {
            super.onCreate();
            db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
            updates = new UpdateManager(this, () -> new BuzzRpcManager(this), () -> null, new TrackingSessionImpl(), null,
                    new ConnectionManager(this), () -> new EventLogger(db));
        }

        @Override
        public Injector androidInjector() {
            return instance -> {
                ActivityUpdateAvailable dialog = (ActivityUpdateAvailable) instance;
                dialog.themeManager = new ThemeManagerImpl(new ThemePreferences() {
                    @Override
                    public ThemeState getState() {
                        return new ThemeState(ThemeColor.DARK_BLUE);
                    }

                    @Override
                    public void setTheme(ThemeColor theme) {
                    }
                });
                dialog.viewModelFactory = updates;
            };
        }
    }

    private final HostApp app = (HostApp) RuntimeEnvironment.getApplication();

    @After
    public void close() {
        app.db.close();
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = null;
        for (int i = 0; i < 200 && result == null; i++) {
            ShadowLooper.idleMainLooper();
            result = value.get();
            if (result == null) Thread.sleep(50);
        }
        return result;
    }

    @Test
    public void anOfferedUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        try (BuzzStandIn service = new BuzzStandIn()) {
            Settings.Global.putString(app.getContentResolver(), BuzzRpcManager.ADDRESS_SETTING, service.address);
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            app.updates.attachActivity(screen);

            app.updates.checkForUpdates(true);
            Intent dialog = waitFor(() -> shadowOf(screen).getNextStartedActivity());
            UpdateAvailableArgs args = dialog.getParcelableExtra("args");
            // The newest release for this app's package, flavor and ABIs: 890 is for MIPS boxes only.
            assertEquals(885, args.update.versionCode);
            assertEquals("Faster channel lists.", args.update.releaseNotes);

            ActivityUpdateAvailable activity = Robolectric.buildActivity(ActivityUpdateAvailable.class, dialog).setup().get();
            activity.findViewById(R.id.confirm_button).performClick();
            assertTrue(activity.isFinishing());
            Intent install = waitFor(() -> shadowOf(app).getNextStartedActivity());
            assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
            String apk = new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), StandardCharsets.UTF_8);
            assertTrue(apk.startsWith("PK update com.nimbus.iptv 2.1.0"));
            try (Cursor installed = app.db.query("select version_code, release_notes from app_updates", null)) {
                assertTrue(installed.moveToFirst());
                assertEquals(885, installed.getInt(0));
                assertEquals("Faster channel lists.", installed.getString(1));
            }
        }
    }

    @Test
    public void aFailedDownloadIsReportedAndNothingIsInstalled() throws Exception {
        try (BuzzStandIn service = new BuzzStandIn()) {
            app.updates.downloadUpdate(new UpdateInfo("", "http://" + service.updatesAddress + "/updates/gone.apk", "", 900, false), false);
            String shown = waitFor(() -> ShadowToast.getTextOfLatestToast());
            assertEquals("Cannot download the update", shown);
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void aCheckWithNoServiceAddressOrNoNetworkIsReported() throws Exception {
        app.updates.checkForUpdates(false);
        ShadowLooper.idleMainLooper();
        assertEquals("Cannot check for updates", ShadowToast.getTextOfLatestToast());
        assertFalse(app.updates.isChecking);

        // No network: the address is set, but nothing answers there.
        String address;
        try (BuzzStandIn service = new BuzzStandIn()) {
            address = service.address;
        }
        Settings.Global.putString(app.getContentResolver(), BuzzRpcManager.ADDRESS_SETTING, address);
        ShadowToast.reset();
        app.updates.checkForUpdates(false);
        assertEquals("Cannot check for updates", waitFor(() -> ShadowToast.getTextOfLatestToast()));
        assertFalse(app.updates.isChecking);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
