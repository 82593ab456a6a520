package com.quatetia.core.pvr.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.view.KeyEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.common.PvrManagerImpl;
import com.quatetia.core.ui.activities.message.ActivityAppMessage;
import com.softbox.iptv.livetv.LiveTvTestApp;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppMessageArgs;
import unnamed.DateItem;
import unnamed.MessageType;
import unnamed.LocalDateKey;
import unnamed.RecordingItemBinding;
import unnamed.RecordingRow;
import unnamed.RecordingsContract;

/** The recordings grid: the PVR service's recordings under their day's header; OK plays one, focus shows it, blue asks and removes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class RecordingGridActivityTest {
    private static final UUID NEWS = UUID.fromString("00000000-0000-0000-0000-000000000007");

    @Test
    public void listsTheRecordingsByDayPlaysAndRemovesOne() {
        Robolectric.buildContentProvider(PvrPlaybackActivityTest.Tasks.class).create(RecordingsContract.AUTHORITY);
        LiveTvTestApp app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, "com.valneza.permissions.PVR_TASKS");
        List<Integer> sent = new ArrayList<>();
        app.pvr = new PvrManagerImpl(app);
        app.pvr.messenger = new Messenger(new Handler(Looper.getMainLooper(), msg -> sent.add(msg.what)));
        RecordingGridActivity screen = Robolectric.buildActivity(RecordingGridActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + 5000;
        while (screen.gridAdapter.getItemCount() < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(new DateItem(LocalDate.of(2026, 12, 16))), screen.binding.selector.getItems());
        assertEquals(LocalDate.of(2026, 12, 16), ((LocalDateKey) screen.gridAdapter.getItems().get(0)).date);
        assertEquals(NEWS, ((RecordingRow) screen.gridAdapter.getItems().get(1)).uuid);
        // Picking the day in the date column scrolls to its header (TaggedConsumer kind 12 -> findItemByDate).
        assertEquals(0, (int) screen.findItemByDate(LocalDate.of(2026, 12, 16)).get().first);
        screen.binding.selector.notifyItemSelected(new DateItem(LocalDate.of(2026, 12, 16)));
        shadowOf(Looper.getMainLooper()).idle();

        screen.binding.recordingGrid.measure(1920, 1080);
        screen.binding.recordingGrid.layout(0, 0, 1920, 1080);
        View recording = screen.binding.recordingGrid.findViewHolderForAdapterPosition(1).itemView;
        recording.performClick();
        Intent playback = shadowOf(screen).getNextStartedActivity();
        assertEquals(PvrPlaybackActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals(NEWS, playback.getSerializableExtra("args"));

        sent.clear();
        recording.requestFocus();
        long until = System.currentTimeMillis() + 5000;
        while (screen.binding.mRecording == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Evening News", screen.binding.programTitleView.getText().toString());
        assertEquals("World News 24", ((RecordingItemBinding) screen.binding).subtitleText.getText().toString());
        assertEquals("16.12.2026 20:00", screen.binding.startTimeView.getText().toString());
        recording.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_BLUE));
        Intent prompt = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityAppMessage.class.getName(), prompt.getComponent().getClassName());
        AppMessageArgs args = prompt.getParcelableExtra("args");
        shadowOf(screen).receiveResult(prompt, Activity.RESULT_OK, new Intent().putExtra("args", args));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sent.contains(MessageType.MSG_REMOVE_TASK.getValue()));
    }
}
