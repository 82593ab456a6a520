package com.softbox.iptv.start;

import static com.softbox.iptv.start.PvrFromStartTest.open;
import static com.softbox.iptv.start.MainLooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern;
import com.quatetia.SoftBoxApp;
import com.quatetia.common.PvrManagerImpl;
import com.quatetia.core.pvr.activities.ScheduleManagerActivity;
import com.quatetia.core.pvr.activities.SelectCategoryActivity;
import com.quatetia.core.pvr.activities.SelectChannelActivity;
import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity;
import com.quatetia.core.pvr.activities.dialogs.ChangeOrCancelDialogActivity;
import com.quatetia.core.pvr.activities.manager.ScheduleList;
import com.quatetia.core.pvr.activities.views.CategoryListView;
import com.quatetia.core.pvr.activities.views.ChannelListView;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.R;
import com.softbox.iptv.connections.IptvStandIn;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

import unnamed.AutoShutOff;
import unnamed.CategoryItem;
import unnamed.ChangeOrCancelArgs;
import unnamed.ChannelInfo;
import unnamed.ErrorCode;
import unnamed.PvrSettings;
import unnamed.PvrTask;
import unnamed.PvrTaskBuilder;
import unnamed.Recorder;
import unnamed.Recording2;
import unnamed.RecordingLookup;
import unnamed.RecordingStatus;
import unnamed.RecordingStatus2;
import unnamed.RecordingTaskData;
import unnamed.ScheduleHeader;
import unnamed.SettingsUpdate;

/**
 * The PVR's other jobs and error paths from the start (the manifest's Application and its graph, the PVR service's
 * stand-in, a streaming line on the IPTV stand-in): the new schedule screen's category and channel pickers and a
 * schedule that has ended, a schedule changed from the schedule manager, the change-or-cancel dialog, the extra time
 * and auto shut-off settings, a missing or full storage and overlapping schedules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceSurfaceShadow.class)
public class PvrJobsFromStartTest {
    private final SoftBoxApp app = ApplicationProvider.getApplicationContext();
    private IptvStandIn server;
    private ChannelListModern channels;
    /** The graph's PVR manager, as the schedule manager (the side menu's "Scheduled") has it. */
    private PvrManagerImpl pvr;

    @Before
    public void setUp() throws Exception {
        server = new IptvStandIn();
        channels = PvrFromStartTest.startOnTheLine(app, server);
        pvr = (PvrManagerImpl) open(ScheduleManagerActivity.class, new Intent().setClassName(app, ScheduleManagerActivity.class.getName()))
                .getPvrManager();
        settings(0, AutoShutOff.NEVER);
    }

    @After
    public void stop() throws InterruptedException {
        // The service's settings outlive the test (a companion app's): back to none.
        try {
            settings(0, AutoShutOff.NEVER);
        } finally {
            server.close();
        }
    }

    private void settings(int extraMinutes, AutoShutOff shutOff) throws InterruptedException {
        PvrSettings[] answer = new PvrSettings[1];
        pvr.updateSettings(new SettingsUpdate(new PvrSettings(extraMinutes, shutOff, null))).subscribe(s -> answer[0] = s);
        waitFor(() -> answer[0] != null);
        assertEquals(Integer.valueOf(extraMinutes), pvr.pvrSettings.getExtraRecTime());
        assertEquals(shutOff, pvr.pvrSettings.getAutoShutOff());
    }

    /** A one-time schedule of the line's first channel, as the schedule screen builds one. */
    private PvrTaskBuilder schedule(LocalDateTime starts, LocalDateTime ends, String storage) {
        DBChannel channel = ((ChannelInfo) channels.getItemAt(0)).getChannel();
        return PvrTask.builder().id(UUID.randomUUID()).portalId(ChosenLine.ID).channelId(channel.getId())
                .channelRealId(String.valueOf(channel.channelId)).channelNumber(String.valueOf(channel.number))
                .channelName(channel.getName()).programName("Evening News").recorder(Recorder.PLAYER).streamUrl("")
                .starts(starts).ends(ends).status(RecordingStatus.SCHEDULED).mountPoint(storage);
    }

    private RecordingTaskData task(UUID id) {
        List<RecordingTaskData> tasks = pvr.getTasks().getValue();
        return tasks == null ? null : tasks.stream().filter(t -> t.getId().equals(id)).findFirst().orElse(null);
    }

    private RecordingTaskData over(UUID id) throws InterruptedException {
        waitFor(() -> task(id) != null && task(id).getStatus().isFinished());
        return task(id);
    }

    /** Waits until the player's recording has written to {@code storage}. */
    private static void recordingIn(File storage) throws InterruptedException {
        for (int i = 0; i < 500 && (storage.listFiles().length == 0 || storage.listFiles()[0].length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void aScheduleOnThePickedCategorysChannelThatHasEndedFailsAtOnce() throws Exception {
        ScheduleManagerActivity manager = open(ScheduleManagerActivity.class,
                new Intent().setClassName(app, ScheduleManagerActivity.class.getName()));
        manager.getBinding().primaryButton.performClick();
        NewPvrScheduleActivity schedule = open(NewPvrScheduleActivity.class, shadowOf(manager).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();

        // The category button lists the line's categories; "Sports" is picked.
        schedule.binding.channelCategoryButton.performClick();
        SelectCategoryActivity categoryPicker = open(SelectCategoryActivity.class, shadowOf(schedule).getNextStartedActivity());
        CategoryListView categories = categoryPicker.findViewById(R.id.categories);
        waitFor(() -> categories.getItems().stream().anyMatch(c -> "Sports".equals(((CategoryItem) c).getName())));
        categories.notifyItemClicked(categories.getItems().stream().filter(c -> "Sports".equals(((CategoryItem) c).getName())).findFirst().get());
        shadowOf(schedule).receiveResult(categoryPicker.getIntent(), shadowOf(categoryPicker).getResultCode(),
                shadowOf(categoryPicker).getResultIntent());
        waitFor(() -> "Sports".equals(schedule.model.getCategoryName()));
        assertEquals("Sports", schedule.model.getCategoryName());

        // The channel button lists that category's channels.
        schedule.binding.channelButton.performClick();
        SelectChannelActivity channelPicker = open(SelectChannelActivity.class, shadowOf(schedule).getNextStartedActivity());
        ChannelListView list = channelPicker.findViewById(R.id.channels);
        waitFor(() -> list.getSize() > 0);
        list.notifyItemClicked(list.getItemAt(0));
        shadowOf(schedule).receiveResult(channelPicker.getIntent(), shadowOf(channelPicker).getResultCode(),
                shadowOf(channelPicker).getResultIntent());
        waitFor(() -> schedule.model.getChannelName() != null);
        assertEquals("Sport One", schedule.model.getChannelName());

        // An end that has passed is moved to the start, and the schedule is saved; the service fails it at once.
        LocalDateTime yesterday = LocalDateTime.now().minusDays(1);
        schedule.binding.endDateSlider.setCurrent(yesterday.toLocalDate());
        schedule.binding.endTimeSlider.setCurrent(yesterday.toLocalTime());
        schedule.binding.confirmButton.performClick();
        waitFor(schedule::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(schedule).getResultCode());
        pvr.refreshRecordings();
        java.util.function.Predicate<RecordingTaskData> sportOne = t -> t.getStatus() == RecordingStatus2.FAILED
                && "Sport One".equals(RecordingLookup.findRecording(app, t.getId()).get().channelName);
        waitFor(() -> pvr.getTasks().getValue() != null && pvr.getTasks().getValue().stream().anyMatch(sportOne));
        assertTrue(pvr.getTasks().getValue().stream().anyMatch(sportOne));
    }

    @Test
    public void yellowInTheScheduleManagerEditsTheSelectedScheduleAndTheServiceKeepsTheChange() throws Exception {
        LocalDateTime tomorrow = LocalDateTime.now().plusDays(1).withHour(20).withMinute(0).withSecond(0).withNano(0);
        PvrTaskBuilder later = schedule(tomorrow, tomorrow.plusMinutes(30), "");
        pvr.schedule(later);
        ScheduleManagerActivity manager = open(ScheduleManagerActivity.class,
                new Intent().setClassName(app, ScheduleManagerActivity.class.getName()));
        ScheduleList list = manager.getBinding().scheduleList;
        waitFor(() -> list.getItems().stream().anyMatch(i -> later.id.toString().equals(((ScheduleHeader) i).getId())));
        list.selectItem(later.id.toString());
        manager.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_YELLOW));
        Intent[] edit = new Intent[1];
        waitFor(() -> (edit[0] = shadowOf(manager).getNextStartedActivity()) != null);
        NewPvrScheduleActivity screen = open(NewPvrScheduleActivity.class, edit[0]);
        waitFor(() -> LocalTime.of(20, 30).equals(screen.binding.endTimeSlider.getCurrent()));

        // Its end moves half an hour on.
        screen.binding.endTimeSlider.setCurrent(LocalTime.of(21, 0));
        screen.binding.confirmButton.performClick();
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        waitFor(() -> tomorrow.withHour(21).equals(RecordingLookup.findRecording(app, later.id).get().endTime));
        assertEquals(tomorrow.withHour(21), RecordingLookup.findRecording(app, later.id).get().endTime);
    }

    @Test
    public void cancelInTheChangeOrCancelDialogStopsTheRunningRecordingAndKeepsWhatItWrote() throws Exception {
        File storage = Files.createTempDirectory("pvr").toFile();
        LocalDateTime now = LocalDateTime.now();
        PvrTaskBuilder running = schedule(now, now.plusMinutes(30), storage.getPath());
        pvr.schedule(running);
        recordingIn(storage);
        waitFor(() -> task(running.id).getStatus() == RecordingStatus2.RECORDING);
        assertEquals(RecordingStatus2.RECORDING, task(running.id).getStatus());

        // The EPG opens the dialog on a programme's task (ChangeOrCancelContract).
        ChangeOrCancelDialogActivity dialog = open(ChangeOrCancelDialogActivity.class,
                new Intent(app, ChangeOrCancelDialogActivity.class).putExtra("args", new ChangeOrCancelArgs(running.id)));
        TextView title = dialog.findViewById(R.id.program_name);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("Evening News", title.getText().toString());
        dialog.findViewById(R.id.btn_cancel_recording).performClick();

        RecordingTaskData cancelled = over(running.id);
        assertTrue(dialog.isFinishing());
        assertEquals(RecordingStatus2.FINISHED, cancelled.getStatus());
        Recording2 kept = RecordingLookup.findRecording(app, running.id).get();
        assertTrue(new File(kept.filePath).length() > 0);
    }

    @Test
    public void theExtraTimeStartsEarlyAndAMissingOrFullStorageOrAnOverlapEndAsTheCodeSays() throws Exception {
        settings(1, AutoShutOff.SUSPEND);
        // It starts in 61 s: with a minute of extra time it is due now, and its missing storage fails it.
        LocalDateTime soon = LocalDateTime.now().plusSeconds(61);
        PvrTaskBuilder missing = schedule(soon, soon.plusMinutes(30), "/no/such/usb");
        pvr.schedule(missing);
        RecordingTaskData failed = over(missing.id);
        assertEquals(RecordingStatus2.FAILED, failed.getStatus());
        assertEquals(ErrorCode.IO_EXCEPTION, failed.getErrorCode());

        // A full storage: the schedule's file (the service names it by channel, programme and start; the line's streams
        // are .m3u8) is the device that is always full.
        File full = Files.createTempDirectory("pvr").toFile();
        LocalDateTime at = LocalDateTime.now().withNano(0);
        PvrTaskBuilder onFull = schedule(at, at.plusMinutes(30), full.getPath()).programName("Full");
        String name = (((ChannelInfo) channels.getItemAt(0)).getName() + " Full " + at).replaceAll("[^A-Za-z0-9._-]+", "_");
        Files.createSymbolicLink(new File(full, name + ".m3u8").toPath(), new File("/dev/full").toPath());
        pvr.schedule(onFull);
        RecordingTaskData fullFailed = over(onFull.id);
        assertEquals(RecordingStatus2.FAILED, fullFailed.getStatus());
        assertEquals(ErrorCode.IO_EXCEPTION, fullFailed.getErrorCode());

        // Two schedules at once: the player records one, the other ends not found at its stop.
        File storage = Files.createTempDirectory("pvr").toFile();
        LocalDateTime now = LocalDateTime.now();
        PvrTaskBuilder first = schedule(now, now.plusMinutes(1), storage.getPath());
        PvrTaskBuilder second = schedule(now, now.plusMinutes(1), storage.getPath()).programName("Late News");
        pvr.schedule(first);
        pvr.schedule(second);
        recordingIn(storage);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        RecordingTaskData a = over(first.id);
        RecordingTaskData b = over(second.id);
        RecordingTaskData recorded = a.getStatus() == RecordingStatus2.FINISHED ? a : b;
        RecordingTaskData refused = recorded == a ? b : a;
        assertEquals(RecordingStatus2.FINISHED, recorded.getStatus());
        assertEquals(ErrorCode.TASK_NOT_FOUND, refused.getErrorCode());
        assertEquals(1, storage.list().length);
        assertTrue(storage.listFiles()[0].length() > 0);
    }
}
