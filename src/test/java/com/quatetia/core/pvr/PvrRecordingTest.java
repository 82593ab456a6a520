package com.quatetia.core.pvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;
import com.obretix.mygicaiptv.MainActivity;
import com.quatetia.common.PvrManagerImpl;
import com.quatetia.core.pvr.activities.PvrPlaybackActivityTest;
import com.softbox.iptv.connections.IptvStandIn;

import java.io.File;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharedFlow;

import unnamed.ActivityClassName;
import unnamed.AppComponent;
import unnamed.ApplicationModule;
import unnamed.EpgDataManager;
import unnamed.EpgEvent;
import unnamed.EpgRequest;
import unnamed.EpgResult;
import unnamed.ErrorCode;
import unnamed.ProgramResult;
import unnamed.MessageType;
import unnamed.PlayerRecordingResult;
import unnamed.PvrTask;
import unnamed.PvrUtils;
import unnamed.RecordingsContract;
import unnamed.RecordingStatus;
import unnamed.RecordingStatus2;
import unnamed.RepeatMode;
import unnamed.RepositoryModule;
import unnamed.RpcData;
import unnamed.ServiceModule;
import unnamed.TaskRepeatMode;
import unnamed.ViewModelFactoryBase;
import unnamed.WorkerModule;

/**
 * Scheduling and recording as the PVR manager speaks with the PVR service: the service is played
 * by a Messenger here, its answers come through the app's PvrMessageHandler.
 */
@RunWith(RobolectricTestRunner.class)
public class PvrRecordingTest {
    private static final UUID TASK = UUID.fromString("00000000-0000-0000-0000-000000000007");

    /** The app's PVR manager, as its graph builds it (with the player's recording session). */
    private final PvrManagerImpl manager = (PvrManagerImpl) new AppComponent(new ApplicationModule(27), new RepositoryModule(27),
            new ServiceModule(21), new WorkerModule(), new PvrUtils(), new ViewModelFactoryBase(), ApplicationProvider.getApplicationContext(),
            "eth0", MainActivity.class.getName(), new ActivityClassName(MainActivity.class.getName())).pvrManagerProvider.get();
    private final PvrMessageHandler handler = new PvrMessageHandler(manager, Looper.getMainLooper());
    /** What the app sent to the service: the message type and its JSON. */
    private final List<Object[]> sent = new ArrayList<>();

    {
        manager.replyTo = new Messenger(handler);
        manager.messenger = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                sent.add(new Object[]{msg.what, msg.getData().getString("data")});
            }
        });
    }

    private void fromService(MessageType type, String json) {
        Message msg = Message.obtain(handler, type.getValue());
        Bundle data = new Bundle();
        data.putString("data", json);
        msg.setData(data);
        msg.sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String startRequest(String mountPoint, String streamUrl) {
        return "{\"task_id\":\"" + TASK + "\",\"mount_point\":\"" + mountPoint + "\",\"base_file_name\":\"news\","
                + "\"channel_id\":101,\"real_channel_id\":\"101\",\"original_stream_url\":\"\",\"stream_url\":\"" + streamUrl + "\"}";
    }

    /** The recording statuses the app reported, waiting until one is FINISHED or FAILED. */
    private List<PlayerRecordingResult> statusesUntilOver() throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            List<PlayerRecordingResult> results = new ArrayList<>();
            for (Object[] m : sent) {
                if ((int) m[0] == MessageType.MSG_PLAYER_RECORDING_STATUS_CHANGED.getValue()) {
                    results.add(RpcData.MAPPER.objectMapper.readValue((String) m[1], PlayerRecordingResult.class));
                }
            }
            if (!results.isEmpty() && results.get(results.size() - 1).isFinished() || System.currentTimeMillis() > deadline) {
                return results;
            }
            Thread.sleep(20);
        }
    }

    @Test
    public void scheduleSendsTheTaskToTheServiceAndRemovingItSendsItsId() throws Exception {
        LocalDateTime starts = LocalDateTime.of(2026, 12, 17, 20, 0);
        manager.schedule(PvrTask.builder().id(TASK).channelId(101).channelName("World News 24")
                .starts(starts).ends(starts.plusHours(1)).status(RecordingStatus.SCHEDULED)
                .repeatMode(new TaskRepeatMode(EnumSet.of(RepeatMode.MONDAY, RepeatMode.FRIDAY))).mountPoint("/storage/usb"));
        manager.removeSchedule(TASK);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, sent.size());
        assertEquals(MessageType.MSG_SCHEDULE_PVR.getValue(), sent.get(0)[0]);
        JsonNode task = RpcData.MAPPER.objectMapper.readTree((String) sent.get(0)[1]);
        assertEquals(101, task.get("channelId").asInt());
        assertEquals(1 | 16, task.get("repeatMode").asInt());
        assertEquals(MessageType.MSG_REMOVE_TASK.getValue(), sent.get(1)[0]);
        assertEquals(TASK.toString(), RpcData.MAPPER.objectMapper.readTree((String) sent.get(1)[1]).get("task_id").asText());
    }

    @Test
    public void changeOrCancelLoadsTheTaskFromTheServicesTasksAndCancelSendsItsId() throws Exception {
        Robolectric.buildContentProvider(PvrPlaybackActivityTest.Tasks.class).create(RecordingsContract.AUTHORITY);

        PvrTask task = manager.loadTask(TASK).blockingGet();
        assertEquals("Evening News", task.programName);
        assertEquals("World News 24", task.channelName);
        assertEquals(LocalDateTime.of(2026, 12, 16, 20, 30), task.ends);
        assertEquals(null, manager.loadTask(UUID.randomUUID()).blockingGet());

        manager.cancel(TASK);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MessageType.MSG_CANCEL_PVR.getValue(), sent.get(0)[0]);
        assertEquals(TASK.toString(), RpcData.MAPPER.objectMapper.readTree((String) sent.get(0)[1]).get("task_id").asText());
    }

    /** The channel's live stream is written to the storage until the service stops the recording at the schedule's end. */
    @Test
    public void recordingWritesTheChannelsStreamToTheStorageUntilTheServiceStopsIt() throws Exception {
        File storage = Files.createTempDirectory("pvr").toFile();
        try (IptvStandIn iptv = new IptvStandIn()) {
            fromService(MessageType.MSG_START_PLAYER_RECORDING, startRequest(storage.getPath(), iptv.baseUrl + "/live/demo/demo123/101.ts"));
            File file = new File(storage, "news.ts");
            long deadline = System.currentTimeMillis() + 10_000;
            // The stream goes on: more than its first packets are written.
            while (file.length() <= 188 * 16 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
            }
            assertTrue(manager.recordingSessions.isRecording(TASK));

            fromService(MessageType.MSG_STOP_PLAYER_RECORDING, "{\"task_id\":\"" + TASK + "\"}");
            List<PlayerRecordingResult> results = statusesUntilOver();
            assertEquals(RecordingStatus2.RECORDING, results.get(0).getStatus());
            PlayerRecordingResult last = results.get(results.size() - 1);
            assertEquals(RecordingStatus2.FINISHED, last.getStatus());
            assertEquals(file.getAbsolutePath(), last.getRecordings().get(0).getFileName());
            assertTrue(file.length() > 188 * 16);
            assertFalse(manager.recordingSessions.isRecording(TASK));
        }
    }

    @Test
    public void missingStorageFailsTheRecording() throws Exception {
        fromService(MessageType.MSG_START_PLAYER_RECORDING, startRequest("/no/such/usb", "http://127.0.0.1:1/live/x.ts"));
        PlayerRecordingResult result = statusesUntilOver().get(0);
        assertEquals(RecordingStatus2.FAILED, result.getStatus());
        assertEquals(ErrorCode.IO_EXCEPTION, result.getErrorCode());
        assertTrue(result.getRecordings().isEmpty());
    }

    @Test
    public void aFullStorageFailsTheRecordingAndKeepsItsFile() throws Exception {
        File storage = Files.createTempDirectory("pvr").toFile();
        // The recording's file is the device that is always full.
        Files.createSymbolicLink(new File(storage, "news.ts").toPath(), new File("/dev/full").toPath());
        try (IptvStandIn iptv = new IptvStandIn()) {
            fromService(MessageType.MSG_START_PLAYER_RECORDING, startRequest(storage.getPath(), iptv.baseUrl + "/live/demo/demo123/101.ts"));
            List<PlayerRecordingResult> results = statusesUntilOver();
            PlayerRecordingResult last = results.get(results.size() - 1);
            assertEquals(RecordingStatus2.FAILED, last.getStatus());
            assertEquals(ErrorCode.IO_EXCEPTION, last.getErrorCode());
            assertEquals(new File(storage, "news.ts").getAbsolutePath(), last.getRecordings().get(0).getFileName());
        }
    }

    @Test
    public void streamTheServerRefusesFailsTheRecordingAndLeavesNoFile() throws Exception {
        File storage = Files.createTempDirectory("pvr").toFile();
        try (IptvStandIn iptv = new IptvStandIn()) {
            fromService(MessageType.MSG_START_PLAYER_RECORDING, startRequest(storage.getPath(), iptv.baseUrl + "/live/demo/wrong/101.ts"));
            List<PlayerRecordingResult> results = statusesUntilOver();
            PlayerRecordingResult last = results.get(results.size() - 1);
            assertEquals(RecordingStatus2.FAILED, last.getStatus());
            assertEquals(ErrorCode.IO_EXCEPTION, last.getErrorCode());
            assertEquals(0, storage.list().length);
        }
    }

    @Test
    public void programDataRequestIsAnsweredFromTheEpgProgramAtTheRequestedTime() throws Exception {
        LocalDateTime at = LocalDateTime.of(2026, 12, 17, 20, 0);
        Instant start = at.atZone(ZoneId.systemDefault()).toInstant();
        manager.epgManagers = () -> new EpgDataManager() {
            @Override
            public SharedFlow<EpgEvent> getUpdates() {
                return null;
            }

            @Override
            public Object clearCache(long portalId, Continuation<? super kotlin.Unit> c) {
                return kotlin.Unit.INSTANCE;
            }

            @Override
            public Object fetch(EpgRequest request, String ext, Continuation<? super EpgResult> c) {
                return null;
            }

            @Override
            public Object fetchChannelEpg(long channelId, String programId, Continuation<? super ProgramResult> c) {
                return channelId == 101 && String.valueOf(start.getEpochSecond()).equals(programId)
                        ? new ProgramResult(42, 101, programId, start, start.plusSeconds(3600), "Evening News", "The day") : null;
            }
        };
        fromService(MessageType.MSG_GET_PROGRAM_DATA_FOR_RECORDING,
                "{\"task_id\":\"" + TASK + "\",\"channel_id\":101,\"time\":\"2026-12-17T20:00:00\"}");
        fromService(MessageType.MSG_GET_PROGRAM_DATA_FOR_RECORDING,
                "{\"task_id\":\"" + TASK + "\",\"channel_id\":102,\"time\":\"2026-12-17T20:00:00\"}");

        assertEquals(2, sent.size());
        JsonNode found = RpcData.MAPPER.objectMapper.readTree((String) sent.get(0)[1]);
        assertEquals(MessageType.MSG_GET_PROGRAM_DATA_FOR_RECORDING.getValue(), sent.get(0)[0]);
        assertEquals("Evening News", found.get("program_name").asText());
        assertEquals(at.plusHours(1), RpcData.MAPPER.objectMapper.treeToValue(found.get("ends"), LocalDateTime.class));
        JsonNode none = RpcData.MAPPER.objectMapper.readTree((String) sent.get(1)[1]);
        assertEquals(TASK.toString(), none.get("task_id").asText());
        assertTrue(none.get("program_name").isNull());
    }

    @Test
    public void stopOfATaskThatIsNotRecordingIsTaskNotFound() throws Exception {
        fromService(MessageType.MSG_STOP_PLAYER_RECORDING, "{\"task_id\":\"" + TASK + "\"}");
        PlayerRecordingResult result = statusesUntilOver().get(0);
        assertEquals(RecordingStatus2.FAILED, result.getStatus());
        assertEquals(ErrorCode.TASK_NOT_FOUND, result.getErrorCode());
        assertEquals(TASK, result.getTaskId());
    }
}
