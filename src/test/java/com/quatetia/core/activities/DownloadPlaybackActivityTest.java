package com.quatetia.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AndroidInjectorHost;
import unnamed.AudioFocusHolder;
import unnamed.ConfigProvider;
import unnamed.Download;
import unnamed.DownloadStatus;
import unnamed.DownloadType;
import unnamed.FileDownloadRepository;
import unnamed.FontSize;
import unnamed.Injector;
import unnamed.KeyMapper;
import unnamed.Player;
import unnamed.PlayerErrorMessageMapper2;
import unnamed.PlayerState;
import unnamed.StreamConfig;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;
import unnamed.VlcPlayer;
import unnamed.VlcPlayerTest;

/** A finished download plays from its file through the app's player (the libvlc stand-in reads the file). */
@RunWith(RobolectricTestRunner.class)
@Config(application = DownloadPlaybackActivityTest.HostApp.class)
public class DownloadPlaybackActivityTest {

    /** The host's part: the database, and what the app component injects into the screen. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        AppDatabase db;
        FileDownloadRepository downloads;
        Player player;

        @Override
        public void onCreate() {
            super.onCreate();
            db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).addCallback(AppDatabase.schemaVersion)
                    .allowMainThreadQueries().build();
            downloads = new FileDownloadRepository(db);
            AudioFocusHolder audioFocus = new AudioFocusHolder(this);
            player = new VlcPlayer(this, new PlayerErrorMessageMapper2(), () -> null, () -> audioFocus,
                    () -> (ConfigProvider) () -> new StreamConfig(1500L, false, FontSize.MEDIUM));
        }

        @Override
        public Injector androidInjector() {
            return instance -> {
                DownloadPlaybackActivity activity = (DownloadPlaybackActivity) instance;
                activity.playbackSettings = new ThemeManagerImpl(new ThemePreferences() {
                    @Override
                    public ThemeState getState() {
                        return new ThemeState(ThemeColor.DARK_BLUE);
                    }

                    @Override
                    public void setTheme(ThemeColor theme) {
                    }
                });
                activity.keyMapper = new KeyMapper();
                activity.player = player;
                activity.downloadRepository = downloads;
            };
        }
    }

    private HostApp app() {
        return (HostApp) ApplicationProvider.getApplicationContext();
    }

    @After
    public void closeDb() {
        app().player.release();
        app().db.close();
    }

    private DownloadPlaybackActivity open(long downloadId) {
        Intent intent = new Intent(app(), DownloadPlaybackActivity.class).putExtra("download_id", downloadId);
        ActivityController<DownloadPlaybackActivity> controller = Robolectric.buildActivity(DownloadPlaybackActivity.class, intent).create();
        // The video surface as a device gives it (Robolectric's SurfaceView has none).
        View surface = controller.get().findViewById(com.softbox.iptv.R.id.video_surface);
        ViewGroup parent = (ViewGroup) surface.getParent();
        parent.removeView(surface);
        VlcPlayerTest.DeviceSurfaceView deviceSurface = new VlcPlayerTest.DeviceSurfaceView(controller.get());
        deviceSurface.setId(com.softbox.iptv.R.id.video_surface);
        parent.addView(deviceSurface);
        return controller.start().resume().visible().get();
    }

    @Test
    public void aFinishedDownloadPlaysFromItsFile() throws Exception {
        File file = File.createTempFile("movie", ".mp4");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[64 * 1024]);
        LocalDateTime start = LocalDateTime.of(2026, 12, 16, 20, 0);
        long id = app().downloads.insert(new Download(0, DownloadType.MOVIE, 5, "The Matrix", "{}", 0, "http://127.0.0.1/m1",
                file.toPath(), file.length(), file.length(), DownloadStatus.SUCCESSFUL, start, start, start.plusMinutes(30))).id;
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        Player player = app().player;
        List<PlayerState> states = new ArrayList<>();
        player.getStateSubject().subscribe(state -> states.add(state.getState()));
        DownloadPlaybackActivity activity = open(id);
        for (int i = 0; i < 200 && !states.contains(PlayerState.PLAYING); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(Uri.fromFile(file), player.getPlayRequest().getUri());
        assertTrue(states.toString(), states.contains(PlayerState.PLAYING));
        assertEquals("The Matrix", ((TextView) activity.findViewById(com.softbox.iptv.R.id.title_text)).getText().toString());
    }

    @Test
    public void withoutTheStoragePermissionTheScreenCloses() {
        shadowOf(app()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        DownloadPlaybackActivity activity = open(1);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
