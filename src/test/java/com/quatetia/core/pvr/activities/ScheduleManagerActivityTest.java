package com.quatetia.core.pvr.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.os.Messenger;
import android.view.KeyEvent;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.common.PvrManagerImpl;
import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity;
import com.quatetia.core.pvr.activities.manager.ScheduleList;
import com.softbox.iptv.livetv.LiveTvTestApp;

import java.lang.reflect.Proxy;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.MessageType;
import unnamed.NewScheduleArgs;
import unnamed.Player;
import unnamed.RecordingsContract;
import unnamed.ScheduleHeader;

/** The schedule manager lists the PVR service's scheduled tasks under their headers; blue removes the selected one, yellow edits it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class ScheduleManagerActivityTest {
    static final String NOW = "00000000-0000-0000-0000-000000000001";
    static final String LATER = "00000000-0000-0000-0000-000000000002";

    /** The service's "tasks/scheduled": one task recording now, one scheduled for 17 December. */
    public static class Scheduled extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor rows = new MatrixCursor(new String[]{"id", "status", "starts", "program_name"});
            Object[][] tasks = {{NOW, 2, millis(LocalDateTime.of(2026, 12, 16, 20, 0)), "Evening News"},
                    {LATER, 0, millis(LocalDateTime.of(2026, 12, 17, 9, 0)), "Morning Show"}};
            for (Object[] task : tasks) {
                if (uri.getPath().equals("/tasks/scheduled") || uri.getPath().equals("/tasks") && task[0].equals(args[0])) {
                    rows.addRow(task);
                }
            }
            return rows;
        }

        static long millis(LocalDateTime time) {
            return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    static void texts(android.view.View view, List<String> shown) {
        if (view instanceof android.widget.TextView && view.isShown()) {
            shown.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    @Test
    public void listsTheScheduledTasksAndBlueRemovesTheSelectedOne() {
        Robolectric.buildContentProvider(Scheduled.class).create(RecordingsContract.AUTHORITY);
        LiveTvTestApp app = ApplicationProvider.getApplicationContext();
        app.player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[]{Player.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
        List<String> sent = new ArrayList<>();
        app.pvr = new PvrManagerImpl(app);
        app.pvr.messenger = new Messenger(new Handler(Looper.getMainLooper(), msg -> {
            sent.add(msg.what + " " + msg.getData().getString("data"));
            return true;
        }));
        ScheduleManagerActivity screen = Robolectric.buildActivity(ScheduleManagerActivity.class).setup().get();
        ScheduleList list = screen.getBinding().scheduleList;
        long deadline = System.currentTimeMillis() + 5000;
        while (list.getItems().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<?> items = list.getItems();
        assertEquals(4, items.size());
        assertTrue(((ScheduleHeader) items.get(0)).recording);
        assertEquals(NOW, ((ScheduleHeader) items.get(1)).getId());
        assertEquals("2026-12-17", ((ScheduleHeader) items.get(2)).getId());
        assertEquals(LATER, ((ScheduleHeader) items.get(3)).getId());
        // The rows bind through the schedule row's binding (PvrChannelBindingImpl): a schedule's title and start.
        List<String> shown = new ArrayList<>();
        texts(list.getParentView(), shown);
        assertTrue(shown.toString(), shown.contains("Morning Show") && shown.contains("17.12.2026 09:00"));

        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_BLUE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).startsWith(MessageType.MSG_REMOVE_TASK.getValue() + " ") && sent.get(0).contains(NOW));

        list.selectItem(LATER);
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_YELLOW));
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewPvrScheduleActivity.class.getName(), edit.getComponent().getClassName());
        NewScheduleArgs args = edit.getParcelableExtra("args");
        assertEquals(LATER, args.getId().toString());
        assertEquals("Morning Show", args.getProgram().getName());
        assertFalse(args.isNewTask());
    }
}
