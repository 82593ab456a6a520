package com.softbox.iptv.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.obretix.mygicaiptv.MainActivity;
import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment;
import com.quatetia.common.PvrManagerImpl;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.R;
import com.softbox.iptv.pvr.PvrService;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.EnumSet;
import java.util.Optional;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ApiResolver;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.ErrorCode;
import unnamed.MillisTimestamp;
import unnamed.PlaybackRequest;
import unnamed.Recorder;
import unnamed.RecordingStatus2;
import unnamed.RecordingTaskData;
import unnamed.WarningCode;
import unnamed.AspectRatio;
import unnamed.ChannelDaoImpl;
import unnamed.EpgSettings;
import unnamed.MovieRepository2;
import unnamed.ProgramResult;
import unnamed.PvrTask;
import unnamed.RecordingStatus;
import unnamed.RecordingsContract;
import unnamed.ReminderStore;
import unnamed.RepeatMode;
import unnamed.TaskRepeatMode;

/**
 * The reminder overlay over the main screen: a reminder set on a programme that starts within the minute is shown with its channel at the
 * store's next look, Back hides it; a recording task that starts plays its channel when the channel's category is found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EpgTestApp.class)
public class ReminderMessageFragmentTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();

    @After
    public void close() {
        EpgTestApp.screens = instance -> { };
        db.close();
    }

    private void reminder(String name, long startsIn) {
        long from = System.currentTimeMillis() + startsIn;
        db.getOpenHelper().getWritableDatabase().execSQL("insert into reminders (portal_id, type, channel_id, program_name, `from`, `to`)"
                + " values (1, 1, 101, ?, ?, ?)", new Object[] {name, from, from + 3_600_000});
    }

    private PvrManagerImpl pvr = new PvrManagerImpl(context);
    private final List<PlaybackRequest> played = new ArrayList<>();
    private ActivityController<MainActivity> main;

    private ReminderMessageFragment open() {
        EpgTestApp.screens = instance -> {
            if (!(instance instanceof ReminderMessageFragment)) return;
            ReminderMessageFragment overlay = (ReminderMessageFragment) instance;
            overlay.api = new ApiResolver() {
                @Override public MovieRepository2 getApiOrNull() { return null; }
                @Override public Optional<MovieRepository2> getOptionalApi() { return Optional.empty(); }
                @Override public long getCurrentPortalId() { return 1; }
                @Override public EpgSettings getCurrentPortal() { return null; }
                @Override public long getRefreshInterval() { return 0; }
            };
            overlay.reminderStore = new ReminderStore(db);
            overlay.pvrManager = pvr;
            overlay.database = db;
            overlay.programRepository = played::add;
        };
        // The main screen hosts the overlay over its pages (restored, so without its TV page first).
        main = Robolectric.buildActivity(MainActivity.class).create(new Bundle()).start().resume().visible();
        return (ReminderMessageFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.reminder_overlay);
    }

    private DBChannel channel(long id, String categoryId) {
        DBChannel channel = new DBChannel(0, 1, id, categoryId, 1, "News", null, null,
                false, false, false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, "ch" + id, null);
        ((ChannelDaoImpl) db.channelDao()).insert(channel, false);
        return channel;
    }

    @Test
    public void aDueReminderIsShownAndBackHidesIt() throws Exception {
        DBChannel news = channel(101, "10");
        reminder("Late film", 3_600_000);
        ReminderMessageFragment overlay = open();
        assertTrue(pvr.reminderListeners.contains(overlay));
        View root = overlay.requireView();

        // Set while the overlay is up, as the item menu sets it (the PVR manager's reminders), it is told at once: the
        // manager tells that reminders changed (ReminderRemindJob) and the store looks again.
        pvr.database = db;
        assertEquals(View.GONE, root.getVisibility());
        Instant start = Instant.now().plusSeconds(30);
        assertTrue(pvr.addReminder(news, new ProgramResult(1, 1, "p1", start, start.plusSeconds(3600), "Evening film", null), 1) > 0);
        TextView message = root.findViewById(R.id.message_text);
        // The binding writes the text at its next frame, which may come after the view shows.
        for (int i = 0; i < 1000 && (root.getVisibility() != View.VISIBLE || message.getText().length() == 0); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals("Evening film starts soon on News", message.getText().toString());

        root.findViewById(R.id.container).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, root.getVisibility());
    }

    @Test
    public void backHidesTheReminderAfterTheMainScreenComesBack() {
        ReminderMessageFragment overlay = open();
        main.pause().stop().restart().resume();
        View root = overlay.requireView();
        root.setVisibility(View.VISIBLE);
        root.findViewById(R.id.container).requestFocus();
        ShadowLooper.idleMainLooper();

        root.findViewById(R.id.container).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, root.getVisibility());
    }

    @Test
    public void theOverlayAsksThePvrServiceForItsTasks() throws Exception {
        List<Integer> asked = new ArrayList<>();
        pvr.messenger = new android.os.Messenger(new android.os.Handler(android.os.Looper.getMainLooper(), msg -> asked.add(msg.what)));
        open();
        for (int i = 0; i < 100 && !asked.contains(unnamed.MessageType.MSG_GET_TASKS.getValue()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(asked.contains(unnamed.MessageType.MSG_GET_TASKS.getValue()));
    }

    private RecordingTaskData started(DBChannel channel) {
        return RecordingTaskData.builder().id(UUID.randomUUID()).portalId(1).recorder(Recorder.PLAYER)
                .starts(new MillisTimestamp(0)).ends(new MillisTimestamp(0)).channelId(channel.channelId)
                .status(RecordingStatus2.RECORDING).errorCode(ErrorCode.NO_ERROR).warningCode(WarningCode.NO_WARNING)
                .realDuration(new MillisTimestamp(0)).playbackPosition(new MillisTimestamp(0)).channel(channel).build();
    }

    @Test
    public void aStartedTaskPlaysItsChannelOnlyInAKnownCategory() {
        ((CategoryDaoImpl) db.categoryDao()).insert(new Category(0, 1, "10", 1, CategorySubtype.REGULAR, null, "News", null,
                false, false, null, null, false, CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        DBChannel news = channel(101, "10");
        DBChannel unknown = channel(102, "99");
        open();

        pvr.startedTasks.tryEmit(started(unknown));
        ShadowLooper.idleMainLooper();
        pvr.startedTasks.tryEmit(started(news));
        ShadowLooper.idleMainLooper();

        assertEquals(1, played.size());
        assertEquals(news, played.get(0).channel);
        assertEquals("10", played.get(0).category.getCategoryId());
    }

    @Test
    public void aScheduledRecordingIsToldHalfAMinuteBeforeItStartsAndBackHidesIt() throws Exception {
        // The box's PVR service (its stand-in), bound as the PVR manager binds it.
        shadowOf((Application) context).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(RecordingsContract.SERVICE),
                RecordingsContract.SERVICE, Robolectric.buildService(PvrService.class).create().get().onBind(null));
        Robolectric.buildContentProvider(PvrService.Tasks.class).create(RecordingsContract.AUTHORITY);
        pvr = new PvrManagerImpl(context);
        View root = open().requireView();
        ShadowLooper.idleMainLooper();

        // Its reminder comes 30 s before its start (ReminderListCollector, ReminderDelayCoroutine).
        LocalDateTime starts = LocalDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis() + 40_000), ZoneId.systemDefault());
        pvr.schedule(PvrTask.builder().id(UUID.randomUUID()).channelId(101).channelName("News").programName("Late news")
                .starts(starts).ends(starts.plusHours(1)).status(RecordingStatus.SCHEDULED)
                .repeatMode(new TaskRepeatMode(EnumSet.noneOf(RepeatMode.class))));
        for (int i = 0; i < 300 && root.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals("Late news starts soon on News", ((TextView) root.findViewById(R.id.message_text)).getText().toString());

        root.findViewById(R.id.container).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, root.getVisibility());
    }
}
