package com.softbox.iptv.start;

import static com.softbox.iptv.start.MainLooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.obretix.mygicaiptv.MainActivity;
import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern;
import com.quatetia.SoftBoxApp;
import com.quatetia.common.PvrManagerImpl;
import com.quatetia.core.pvr.activities.PvrPlaybackActivity;
import com.quatetia.core.pvr.activities.RecordingGridActivity;
import com.quatetia.core.pvr.activities.RecordingListActivity;
import com.quatetia.core.pvr.activities.ScheduleManagerActivity;
import com.quatetia.core.pvr.activities.SelectChannelActivity;
import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity;
import com.quatetia.core.pvr.activities.views.ChannelListView;
import com.quatetia.core.ui.views.pvr.FragmentRecordingIcon;
import com.quatetia.features.ui.animations.MainRoutes;
import com.softbox.iptv.R;
import com.softbox.iptv.connections.IptvStandIn;
import com.softbox.iptv.pvr.PvrService;

import java.io.File;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.Player;
import unnamed.PvrSettings;
import unnamed.Recording2;
import unnamed.RecordingLookup;
import unnamed.RecordingRow;
import unnamed.RecordingStatus2;
import unnamed.RecordingsContract;
import unnamed.TvScreenFragment;

/**
 * The PVR from the start (the manifest's Application and its graph): on a chosen streaming line, the schedule
 * manager's new-schedule button opens the schedule screen, its channel picker gives a channel, confirm schedules it
 * with the PVR service (its stand-in), which has it recorded now until its end (the live info bar's recording icon
 * shows stop meanwhile); the recording list (and grid) shows it finished and
 * OK plays its file through the app's player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceSurfaceShadow.class)
public class PvrFromStartTest {
    /** The screens {@link #open} opened; {@link #closeScreens} closes them, as their timers (the schedule list's refresh) would go on into the next tests. */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull(type.getSimpleName() + " is opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        SCREENS.add(0, screen);
        return screen.get();
    }

    static void closeScreens() {
        SCREENS.forEach(screen -> screen.pause().stop().destroy());
        SCREENS.clear();
    }

    @After
    public void close() {
        closeScreens();
    }

    /**
     * The PVR service (its stand-in) bound, the streaming line on {@code server} stored and chosen, and its channels
     * loaded by the home route (closed again: the PVR screens open from the side menu over it). Returns its channel list.
     */
    static ChannelListModern startOnTheLine(SoftBoxApp app, IptvStandIn server) throws Exception {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(RecordingsContract.SERVICE),
                RecordingsContract.SERVICE, Robolectric.buildService(PvrService.class).create().get().onBind(null));
        Robolectric.buildContentProvider(PvrService.Tasks.class).create(RecordingsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, "com.valneza.permissions.PVR_TASKS");
        Executors.newSingleThreadExecutor().submit(() -> {
            ChosenLine.store(app, server.baseUrl);
            return null;
        }).get();
        // The home route signs the line in and lists its channels.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra(app.getString(R.string.app_route), MainRoutes.Home)).setup();
        MainActivity main = home.get();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("9") != null
                && ((TvScreenFragment) main.getSupportFragmentManager().findFragmentByTag("9")).channelListView().getSize() > 0);
        ChannelListModern channels = ((TvScreenFragment) main.getSupportFragmentManager().findFragmentByTag("9")).channelListView();
        assertTrue("the line's channels are listed", channels.getSize() > 0);
        home.pause().stop().destroy();
        return channels;
    }

    @Test
    public void aNewScheduleIsRecordedListedAndPlayed() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            startOnTheLine(app, server);

            // The side menu's "Scheduled" item opens the manager; its button a new schedule.
            ScheduleManagerActivity manager = open(ScheduleManagerActivity.class,
                    new Intent().setClassName(app, ScheduleManagerActivity.class.getName()));
            manager.getBinding().primaryButton.performClick();
            NewPvrScheduleActivity schedule = open(NewPvrScheduleActivity.class, shadowOf(manager).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idle();
            schedule.binding.channelButton.performClick();
            SelectChannelActivity picker = open(SelectChannelActivity.class, shadowOf(schedule).getNextStartedActivity());
            ChannelListView list = picker.findViewById(R.id.channels);
            waitFor(() -> list.getSize() > 0);
            list.notifyItemClicked(list.getItemAt(0));
            shadowOf(schedule).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            waitFor(() -> schedule.model.getChannelName() != null);
            assertEquals("World News 24", schedule.model.getChannelName());
            // It starts now (the screen's whole minute); the end is moved two minutes on.
            LocalDateTime end = LocalDateTime.now().plusMinutes(2);
            schedule.binding.endDateSlider.setCurrent(end.toLocalDate());
            schedule.binding.endTimeSlider.setCurrent(end.toLocalTime());
            // (The service's list may hold earlier tests' recordings: this schedule's is the one not listed yet.)
            List<java.util.UUID> earlier = RecordingLookup.find(app, RecordingsContract.buildUri("tasks")).stream()
                    .map(r -> r.id).collect(java.util.stream.Collectors.toList());
            // The service records into its default storage; its files so far (an earlier test's recordings among them).
            PvrSettings[] settings = new PvrSettings[1];
            ((PvrManagerImpl) manager.pvrManager).loadSettings().subscribe(s -> settings[0] = s);
            waitFor(() -> settings[0] != null);
            File storage = new File(settings[0].getStorageSettings().getStorages().get(0).mountPoint);
            List<String> earlierFiles = storage.isDirectory() ? List.of(storage.list()) : List.of();
            schedule.binding.confirmButton.performClick();
            waitFor(schedule::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(schedule).getResultCode());

            // The service records it now, from the line's live stream, into its storage, until the schedule's end.
            RecordingListActivity recordings = open(RecordingListActivity.class,
                    new Intent().setClassName(app, RecordingListActivity.class.getName()));
            List<?>[] rows = new List<?>[1];
            java.util.function.Supplier<Recording2> newest = () -> (Recording2) rows[0].stream()
                    .filter(r -> !earlier.contains(((Recording2) r).id)).findFirst().orElse(null);
            waitFor(() -> (rows[0] = recordings.binding.recordingList.getItems()) != null && newest.get() != null
                    && newest.get().status == RecordingStatus2.RECORDING);
            assertEquals(RecordingStatus2.RECORDING, newest.get().status);
            // The live info bar's recording icon shows stop while it records, record again once it has finished.
            FragmentActivity bar = open(FragmentActivity.class, new Intent(app, FragmentActivity.class));
            FragmentRecordingIcon icon = new FragmentRecordingIcon();
            bar.getSupportFragmentManager().beginTransaction().add(android.R.id.content, icon).commitNow();
            IntSupplier shown = () -> shadowOf(icon.binding.playingIcon.getDrawable()).getCreatedFromResId();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            icon.pvrManager.refreshRecordings();
            waitFor(() -> shown.getAsInt() == R.drawable.ic_recording_stop);
            assertEquals(R.drawable.ic_recording_stop, shown.getAsInt());
            // The recording's first bytes are in its file (named in the list only once it has finished) before the
            // clock passes the schedule's end.
            BooleanSupplier recorded = () -> storage.listFiles() != null && java.util.Arrays.stream(storage.listFiles())
                    .anyMatch(f -> !earlierFiles.contains(f.getName()) && f.length() > 0);
            waitFor(recorded);
            assertTrue("the recording has its first bytes", recorded.getAsBoolean());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
            waitFor(() -> (rows[0] = recordings.binding.recordingList.getItems()) != null
                    && newest.get().status == RecordingStatus2.FINISHED);
            waitFor(() -> shown.getAsInt() == R.drawable.ic_recording);
            assertEquals(R.drawable.ic_recording, shown.getAsInt());
            Recording2 recording = newest.get();
            assertEquals(RecordingStatus2.FINISHED, recording.status);
            assertEquals("World News 24", recording.channelName);
            assertTrue(new File(recording.filePath).length() > 0);

            // The grid style lists it too, under its day.
            RecordingGridActivity grid = open(RecordingGridActivity.class, new Intent().setClassName(app, RecordingGridActivity.class.getName()));
            waitFor(() -> grid.gridAdapter.getItems().stream().anyMatch(i -> i instanceof RecordingRow && ((RecordingRow) i).uuid.equals(recording.id)));
            assertTrue(grid.gridAdapter.getItems().stream().anyMatch(i -> i instanceof RecordingRow && ((RecordingRow) i).uuid.equals(recording.id)));

            recordings.binding.recordingList.selectItem(recording.id);
            recordings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
            recordings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
            shadowOf(Looper.getMainLooper()).idle();
            PvrPlaybackActivity playback = open(PvrPlaybackActivity.class, shadowOf(recordings).getNextStartedActivity());
            Player player = playback.player;
            waitFor(() -> playback.getRecording() != null || playback.isFinishing());
            assertNotNull("the recording is read", playback.getRecording());
            Uri file = Uri.fromFile(new File(recording.filePath));
            waitFor(() -> file.equals(player.getPlayRequest().getUri()));
            assertEquals(file, player.getPlayRequest().getUri());
        }
    }
}
