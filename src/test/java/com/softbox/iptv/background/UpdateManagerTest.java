package com.softbox.iptv.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.provider.Settings;
import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;
import com.obretix.mygicaiptv.activity.updates.ActivityUpdateAvailable;
import com.quatetia.SoftBoxApp;
import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.R;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.BuzzRpcManager;
import unnamed.UpdateAvailableArgs;
import unnamed.UpdateInfo;
import unnamed.UpdateManager;

/**
 * App updates from the start (the manifest's Application): the connection screen's update manager (the graph's) asks
 * the maker's service, which offers a newer release; the dialog (injected by the app) downloads it and the system
 * installer gets it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
    private final SoftBoxApp app = ApplicationProvider.getApplicationContext();
    /** The connection screen, which attaches itself to the update manager at its start (the automatic check). */
    private final ConnectionGridActivity screen = Robolectric.buildActivity(ConnectionGridActivity.class,
            new Intent(app, ConnectionGridActivity.class)).setup().get();
    private final UpdateManager updates = screen.updateManager;

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = null;
        for (int i = 0; i < 200 && result == null; i++) {
            ShadowLooper.idleMainLooper();
            result = value.get();
            if (result == null) Thread.sleep(50);
        }
        return result;
    }

    /** FileProvider keeps an authority's folders for the process, and each test here has its own: it forgets them. */
    @Before
    public void forgetFileProviderFolders() throws Exception {
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
    }

    @Test
    public void anOfferedUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        try (BuzzStandIn service = new BuzzStandIn()) {
            Settings.Global.putString(app.getContentResolver(), BuzzRpcManager.ADDRESS_SETTING, service.address);
            updates.checkForUpdates(false);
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
            // A file: address in an intent throws on Android 7 and newer: the installer gets the app's content: address.
            assertEquals("content", install.getData().getScheme());
            String apk;
            try (InputStream in = app.getContentResolver().openInputStream(install.getData())) {
                apk = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            assertTrue(apk.startsWith("PK update com.nimbus.iptv 2.1.0"));
            AppDatabase db = (AppDatabase) app.roomDatabaseLazy.get();
            try (Cursor installed = Executors.newSingleThreadExecutor()
                    .submit(() -> db.query("select version_code, release_notes from app_updates", null)).get()) {
                assertTrue(installed.moveToFirst());
                assertEquals(885, installed.getInt(0));
                assertEquals("Faster channel lists.", installed.getString(1));
            }
        }
    }

    @Test
    public void anAutomaticCheckDownloadsTheOfferedUpdateWithoutAsking() throws Exception {
        try (BuzzStandIn service = new BuzzStandIn()) {
            Settings.Global.putString(app.getContentResolver(), BuzzRpcManager.ADDRESS_SETTING, service.address);
            updates.checkForUpdates(true);
            Intent install = waitFor(() -> shadowOf(app).getNextStartedActivity());
            assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void aFailedDownloadIsReportedAndNothingIsInstalled() throws Exception {
        try (BuzzStandIn service = new BuzzStandIn()) {
            updates.downloadUpdate(new UpdateInfo("", "http://" + service.updatesAddress + "/updates/gone.apk", "", 900, false), false);
            String shown = waitFor(() -> ShadowToast.getTextOfLatestToast());
            assertEquals("Cannot download the update", shown);
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void aCheckWithNoServiceAddressOrNoNetworkIsReported() throws Exception {
        updates.checkForUpdates(false);
        ShadowLooper.idleMainLooper();
        assertEquals("Cannot check for updates", ShadowToast.getTextOfLatestToast());
        assertFalse(updates.isChecking);

        // No network: the address is set, but nothing answers there.
        String address;
        try (BuzzStandIn service = new BuzzStandIn()) {
            address = service.address;
        }
        Settings.Global.putString(app.getContentResolver(), BuzzRpcManager.ADDRESS_SETTING, address);
        ShadowToast.reset();
        updates.checkForUpdates(false);
        assertEquals("Cannot check for updates", waitFor(() -> ShadowToast.getTextOfLatestToast()));
        assertFalse(updates.isChecking);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
