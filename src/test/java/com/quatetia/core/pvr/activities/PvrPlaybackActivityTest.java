package com.quatetia.core.pvr.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.common.PvrManagerImpl;
import com.softbox.iptv.R;
import com.softbox.iptv.livetv.LiveTvTestApp;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import unnamed.MessageType;
import unnamed.PlayRequest;
import unnamed.PlaybackPosition;
import unnamed.Player;
import unnamed.PositionStatus;
import unnamed.RecordingStatus;
import unnamed.RecordingsContract;
import unnamed.RequestType;

/** Playing a finished recording: the screen reads it from the PVR service's tasks and plays its file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class PvrPlaybackActivityTest {
    private static final UUID NEWS = UUID.fromString("00000000-0000-0000-0000-000000000007");

    /** The PVR service's tasks as its provider answers them: one finished recording of 30 minutes, watched 90 s. */
    public static class Tasks extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor rows = new MatrixCursor(projection);
            if (!uri.getPath().equals("/tasks") || selection != null && !args[0].equals(NEWS.toString())) {
                return rows;
            }
            long starts = LocalDateTime.of(2026, 12, 16, 20, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "id": row[i] = NEWS.toString(); break;
                    case "channel_name": row[i] = "World News 24"; break;
                    case "channel_number": row[i] = 101; break;
                    case "program_name": row[i] = "Evening News"; break;
                    case "status": row[i] = RecordingStatus.FINISHED.getValue(); break;
                    case "starts": row[i] = starts; break;
                    case "ends": row[i] = starts + 1_800_000L; break;
                    case "duration": row[i] = 1_800_000L; break;
                    case "playback_position": row[i] = 90_000L; break;
                    case "file_uri": row[i] = "/storage/usb/news.ts"; break;
                    default: row[i] = null;
                }
            }
            rows.addRow(row);
            return rows;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private final List<PlayRequest> played = new ArrayList<>();
    private boolean playing;

    @Before
    public void setUp() {
        Robolectric.buildContentProvider(Tasks.class).create(RecordingsContract.AUTHORITY);
        LiveTvTestApp app = ApplicationProvider.getApplicationContext();
        app.player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[]{Player.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("play")) {
                        played.add((PlayRequest) args[0]);
                        return true;
                    }
                    if (method.getName().equals("isPlaying")) {
                        return playing;
                    }
                    if (method.getName().equals("getPosition")) {
                        return new PlaybackPosition(Instant.ofEpochSecond(95), PositionStatus.values()[0], true);
                    }
                    // The screen's bar controller reads the player's state, aspect ratio and subjects.
                    Class<?> type = method.getReturnType();
                    if (type.isEnum()) {
                        return type.getEnumConstants()[0];
                    }
                    if (type == BehaviorSubject.class) {
                        return BehaviorSubject.create();
                    }
                    if (type == PublishSubject.class) {
                        return PublishSubject.create();
                    }
                    return type == boolean.class ? false : null;
                });
    }

    private ActivityController<PvrPlaybackActivity> open(UUID recording) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PvrPlaybackActivity.class).putExtra("args", recording);
        ActivityController<PvrPlaybackActivity> screen = Robolectric.buildActivity(PvrPlaybackActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen;
    }

    @Test
    public void playsTheRecordingsFileFromWhereItWasLeft() {
        PvrPlaybackActivity screen = open(NEWS).get();

        assertEquals(1, played.size());
        PlayRequest request = played.get(0);
        assertEquals(RequestType.TS, request.getType());
        assertEquals(Uri.parse("file:///storage/usb/news.ts"), request.getUri());
        assertEquals(Duration.ofSeconds(90), request.getStartPosition());
        assertEquals("Evening News", ((TextView) screen.findViewById(R.id.program_name)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.controls).getVisibility());
    }

    @Test
    public void thePlayingPositionGoesToThePvrService() throws Exception {
        playing = true;
        PvrPlaybackActivity screen = open(NEWS).get();
        List<String> sent = new CopyOnWriteArrayList<>();
        ((PvrManagerImpl) screen.pvrManager).messenger = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MessageType.MSG_SET_PLAYBACK_POSITION.getValue()) {
                    sent.add(msg.getData().getString("data"));
                }
            }
        });

        // The first poll comes a second after the start, on the main thread, and is sent off it.
        Thread.sleep(1300);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(sent.toString(), sent.get(0).contains("\"position\":95") && sent.get(0).contains(NEWS.toString()));
    }

    @Test
    public void aRecordingTheServiceNoLongerHasClosesTheScreen() {
        PvrPlaybackActivity screen = open(UUID.randomUUID()).get();

        assertTrue(played.isEmpty());
        assertTrue(screen.isFinishing());
    }
}
