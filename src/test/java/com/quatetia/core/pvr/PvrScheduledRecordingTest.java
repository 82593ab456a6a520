package com.quatetia.core.pvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.common.PvrManagerImpl;
import com.softbox.iptv.connections.IptvStandIn;
import com.softbox.iptv.pvr.PvrService;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiResolver;
import unnamed.AutoShutOff;
import unnamed.ChannelRepository;
import unnamed.EpgSettings;
import unnamed.ErrorCode;
import unnamed.MovieRepository2;
import unnamed.PvrSettings;
import unnamed.PvrTask;
import unnamed.PvrTaskBuilder;
import unnamed.Recorder;
import unnamed.Recording2;
import unnamed.RecordingLookup;
import unnamed.RecordingStatus;
import unnamed.RecordingStatus2;
import unnamed.RecordingTaskData;
import unnamed.RecordingsContract;
import unnamed.SettingsUpdate;
import unnamed.StreamSource;
import unnamed.StreamUrl;
import unnamed.UrlStreamSource;

/**
 * A schedule recorded when its time comes: the PVR manager binds the PVR service (its stand-in), which asks the
 * manager for the channel's stream when the schedule's start less the extra time comes and has it recorded to the
 * schedule's storage; the service's tasks then list the finished recording with its file.
 */
@RunWith(RobolectricTestRunner.class)
public class PvrScheduledRecordingTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private IptvStandIn iptv;
    private PvrManagerImpl manager;

    @Before
    public void setUp() throws Exception {
        iptv = new IptvStandIn();
        PvrService service = Robolectric.buildService(PvrService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(RecordingsContract.SERVICE),
                RecordingsContract.SERVICE, service.onBind(null));
        Robolectric.buildContentProvider(PvrService.Tasks.class).create(RecordingsContract.AUTHORITY);
        EpgSettings line = new EpgSettings(1, "Line", iptv.baseUrl + "/", null, false, null, null, null, null, "demo", "demo123",
                null, null, null, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, null, false, false, null, false, null, null, null, null, null);
        // The line's API plays a channel from its stored stream (MovieRepository2.fetchStreamUrl).
        MovieRepository2 api = (MovieRepository2) Proxy.newProxyInstance(MovieRepository2.class.getClassLoader(),
                new Class<?>[]{MovieRepository2.class}, (proxy, method, args) -> method.getName().equals("fetchStreamUrl")
                        ? new StreamUrl(((StreamSource) args[1]).getUrl()) : null);
        manager = new PvrManagerImpl(app);
        manager.resolver = (ApiResolver) Proxy.newProxyInstance(ApiResolver.class.getClassLoader(), new Class<?>[]{ApiResolver.class},
                (proxy, method, args) -> method.getName().equals("getCurrentPortal") ? line
                        : method.getName().equals("getApiOrNull") ? api : method.getName().equals("getRefreshInterval") ? 1L : null);
        manager.channelRepository = (ChannelRepository) Proxy.newProxyInstance(ChannelRepository.class.getClassLoader(),
                new Class<?>[]{ChannelRepository.class}, (proxy, method, args) -> method.getName().equals("getStreamSource")
                        ? new UrlStreamSource(iptv.baseUrl + "/live/demo/demo123/" + args[0] + ".ts") : null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        iptv.close();
    }

    private PvrTaskBuilder schedule(LocalDateTime starts, LocalDateTime ends, String storage) {
        return PvrTask.builder().id(UUID.randomUUID()).portalId(1).channelId(101).channelRealId("101").channelNumber("1")
                .channelName("World News 24").programName("Evening News").recorder(Recorder.PLAYER).streamUrl("")
                .starts(starts).ends(ends).status(RecordingStatus.SCHEDULED).mountPoint(storage);
    }

    /** Lets the service's timers and the manager's answers run until the recording has written to the storage. */
    private void recordingIn(File storage) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while ((storage.listFiles().length == 0 || storage.listFiles()[0].length() == 0) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Lets the service's timers, the manager's answers and the recording run until the task is over. */
    private RecordingTaskData over(UUID id) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            List<RecordingTaskData> tasks = manager.getTasks().getValue();
            RecordingTaskData task = tasks == null ? null : tasks.stream().filter(t -> t.getId().equals(id)).findFirst().orElse(null);
            if (task != null && task.getStatus().isFinished() || System.currentTimeMillis() > deadline) {
                return task;
            }
            Thread.sleep(20);
        }
    }

    @Test
    public void theScheduleIsRecordedFromItsStartLessTheExtraTimeToTheStorage() throws Exception {
        manager.updateSettings(new SettingsUpdate(new PvrSettings(1, AutoShutOff.SUSPEND, null))).subscribe();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(1), manager.pvrSettings.getExtraRecTime());
        assertEquals(AutoShutOff.SUSPEND, manager.pvrSettings.getAutoShutOff());

        File storage = Files.createTempDirectory("pvr").toFile();
        // It starts in 61 s: with one minute of extra time, its recording begins within the first seconds.
        LocalDateTime starts = LocalDateTime.now().plusSeconds(61);
        PvrTaskBuilder task = schedule(starts, starts.plusMinutes(1), storage.getPath());
        manager.schedule(task);
        recordingIn(storage);
        // The live stream goes on: the recording ends at the schedule's end plus the extra time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        RecordingTaskData done = over(task.id);

        assertEquals(RecordingStatus2.FINISHED, done.getStatus());
        File[] files = storage.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].length() > 0);
        Recording2 listed = RecordingLookup.findRecording(app, task.id).get();
        assertEquals(files[0].getAbsolutePath(), listed.filePath);
    }

    @Test
    public void aMissingStorageOrASchedulePastItsEndFails() throws Exception {
        LocalDateTime now = LocalDateTime.now();
        PvrTaskBuilder missing = schedule(now, now.plusMinutes(30), "/no/such/usb");
        PvrTaskBuilder past = schedule(now.minusHours(2), now.minusHours(1), null);
        manager.schedule(missing);
        manager.schedule(past);

        RecordingTaskData failed = over(missing.id);
        assertEquals(RecordingStatus2.FAILED, failed.getStatus());
        assertEquals(ErrorCode.IO_EXCEPTION, failed.getErrorCode());
        assertEquals(RecordingStatus2.FAILED, over(past.id).getStatus());
        assertTrue(new File("/no/such/usb").list() == null);
    }

    @Test
    public void ofTwoOverlappingSchedulesThePlayerRecordsOneAndTheOtherEndsNotFound() throws Exception {
        File storage = Files.createTempDirectory("pvr").toFile();
        LocalDateTime now = LocalDateTime.now();
        PvrTaskBuilder first = schedule(now, now.plusMinutes(1), storage.getPath());
        PvrTaskBuilder second = schedule(now, now.plusMinutes(1), storage.getPath()).programName("Late News");
        manager.schedule(first);
        manager.schedule(second);
        recordingIn(storage);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));

        RecordingTaskData a = over(first.id);
        RecordingTaskData b = over(second.id);
        RecordingTaskData recorded = a.getStatus() == RecordingStatus2.FINISHED ? a : b;
        RecordingTaskData refused = recorded == a ? b : a;
        assertEquals(RecordingStatus2.FINISHED, recorded.getStatus());
        assertEquals(RecordingStatus2.FAILED, refused.getStatus());
        assertEquals(ErrorCode.TASK_NOT_FOUND, refused.getErrorCode());
        assertEquals(1, storage.list().length);
    }
}
