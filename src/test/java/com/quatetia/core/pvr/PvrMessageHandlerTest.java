package com.quatetia.core.pvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.common.PvrManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MessageType;
import unnamed.ErrorCode;
import unnamed.MillisTimestamp;
import unnamed.Recorder;
import unnamed.RecordingStatus2;
import unnamed.RecordingTaskData;
import unnamed.RpcData;
import unnamed.VersionInfo;
import unnamed.WarningCode;

/** The PVR service's messages as the app's reply handler hands them to the PVR manager. */
@RunWith(RobolectricTestRunner.class)
public class PvrMessageHandlerTest {

    private final PvrManagerImpl manager = new PvrManagerImpl(ApplicationProvider.getApplicationContext());
    private final PvrMessageHandler handler = new PvrMessageHandler(manager, Looper.getMainLooper());

    private void deliver(MessageType type, String json) {
        Message msg = Message.obtain(handler, type.getValue());
        Bundle data = new Bundle();
        data.putString("data", json);
        msg.setData(data);
        msg.sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void serviceOfApiVersion3IsSupportedAndHeldWorkRunsWhateverNewFeaturesItHas() {
        AtomicInteger ran = new AtomicInteger();
        manager.pendingCallbacks.add(ran::incrementAndGet);

        deliver(MessageType.MSG_REGISTER_CLIENT,
                "{\"application_id\":\"pvr\",\"version\":7,\"version_name\":\"1.7\",\"api_version\":3,\"features\":[1,9]}");

        assertTrue(manager.supported);
        assertTrue(manager.versionInfo.hasFeature(VersionInfo.Feature.PERIODIC_RECORDING));
        assertEquals(1, ran.get());
        assertTrue(manager.pendingCallbacks.isEmpty());
    }

    @Test
    public void serviceOfAnotherApiVersionIsNotSupported() {
        deliver(MessageType.MSG_REGISTER_CLIENT,
                "{\"application_id\":\"pvr\",\"version\":5,\"version_name\":\"1.5\",\"api_version\":2}");
        assertFalse(manager.supported);
    }

    @Test
    public void scheduleListReachesTheManagersSubscribers() throws Exception {
        List<ArrayList<RecordingTaskData>> seen = new ArrayList<>();
        manager.subject.subscribe(seen::add);

        RecordingTaskData task = RecordingTaskData.builder()
                .id(UUID.fromString("00000000-0000-0000-0000-000000000042"))
                .portalId(3).recorder(Recorder.FFMPEG)
                .starts(new MillisTimestamp(1_700_000_000_000L)).ends(new MillisTimestamp(1_700_003_600_000L))
                .channelId(7).programId(11).status(RecordingStatus2.SCHEDULED)
                .errorCode(ErrorCode.NO_ERROR).warningCode(WarningCode.NO_WARNING)
                .realDuration(new MillisTimestamp(0)).playbackPosition(new MillisTimestamp(0))
                .build();
        deliver(MessageType.MSG_GET_TASKS, RpcData.MAPPER.objectMapper.writeValueAsString(List.of(task)));

        assertEquals(1, seen.size());
        assertEquals(1, seen.get(0).size());
        assertEquals(7, seen.get(0).get(0).getChannelId());
    }

    @Test
    public void malformedScheduleListOrUnknownMessageReachesNoOne() {
        List<ArrayList<RecordingTaskData>> seen = new ArrayList<>();
        manager.subject.subscribe(seen::add);

        deliver(MessageType.MSG_GET_TASKS, "[{not json");
        Message unknown = Message.obtain(handler, 0x7FFF);
        unknown.sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(seen.isEmpty());
        assertFalse(manager.supported);
    }

    @Test
    public void removingARecordingDeletesItsFile() throws Exception {
        File file = File.createTempFile("rec", ".ts");
        deliver(MessageType.MSG_REMOVE_RECORDING, "{\"file_name\":\"" + file.getAbsolutePath() + "\"}");
        assertFalse(Files.exists(file.toPath()));
    }
}
