package com.quatetia.core.pvr.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.view.KeyEvent;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.common.PvrManagerImpl;
import com.quatetia.core.pvr.activities.schedule.RecordingList;
import com.quatetia.core.ui.activities.message.ActivityAppMessage;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.livetv.LiveTvTestApp;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppMessageArgs;
import unnamed.MessageType;
import unnamed.Player;
import unnamed.Recording2;
import unnamed.RecordingsContract;

/** The recording list screen: the PVR service's recordings; OK plays one, blue asks and removes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class RecordingListActivityTest {
    private static final UUID NEWS = UUID.fromString("00000000-0000-0000-0000-000000000007");
    private final List<Integer> sent = new ArrayList<>();
    private AppDatabase db;
    private RecordingListActivity screen;

    @Before
    public void setUp() {
        Robolectric.buildContentProvider(PvrPlaybackActivityTest.Tasks.class).create(RecordingsContract.AUTHORITY);
        LiveTvTestApp app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, "com.valneza.permissions.PVR_TASKS");
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        app.database = db;
        app.player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[]{Player.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
        app.pvr = new PvrManagerImpl(app);
        app.pvr.messenger = new Messenger(new Handler(Looper.getMainLooper(), msg -> sent.add(msg.what)));
        screen = Robolectric.buildActivity(RecordingListActivity.class).setup().get();
        RecordingList list = screen.getBinding().recordingList;
        long deadline = System.currentTimeMillis() + 5000;
        while (list.getItems().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void close() {
        db.close();
    }

    private void press(int keyCode) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheServicesRecordingsAndOkPlaysOne() {
        List<?> items = screen.getBinding().recordingList.getItems();
        assertEquals(1, items.size());
        assertEquals(NEWS, ((Recording2) items.get(0)).id);

        press(KeyEvent.KEYCODE_DPAD_CENTER);
        Intent playback = shadowOf(screen).getNextStartedActivity();
        assertEquals(PvrPlaybackActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals(NEWS, playback.getSerializableExtra("args"));
    }

    @Test
    public void blueAsksAndRemovesTheSelectedRecording() {
        press(KeyEvent.KEYCODE_PROG_BLUE);
        Intent prompt = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityAppMessage.class.getName(), prompt.getComponent().getClassName());
        AppMessageArgs args = prompt.getParcelableExtra("args");

        shadowOf(screen).receiveResult(prompt, Activity.RESULT_OK, new Intent().putExtra("args", args));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(MessageType.MSG_REMOVE_TASK.getValue(), MessageType.MSG_GET_TASKS.getValue()), sent);
    }
}
