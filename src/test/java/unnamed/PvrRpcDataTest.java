package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The PVR's schedule records and recording requests as they travel in RPC messages. */
@RunWith(RobolectricTestRunner.class)
public class PvrRpcDataTest {

    private static RecordingTaskData task(RecordingStatus2 status) {
        return RecordingTaskData.builder()
                .id(UUID.fromString("00000000-0000-0000-0000-000000000042"))
                .portalId(3)
                .recorder(Recorder.PLAYER)
                .starts(new MillisTimestamp(1_700_000_000_000L))
                .ends(new MillisTimestamp(1_700_003_600_000L))
                .channelId(7)
                .programId(11)
                .status(status)
                .errorCode(ErrorCode.NO_ERROR)
                .warningCode(WarningCode.NO_WARNING)
                .realDuration(new MillisTimestamp(0))
                .playbackPosition(new MillisTimestamp(0))
                .build();
    }

    @Test
    public void scheduleTravelsThroughAnRpcMessage() {
        RpcData out = new RpcData(new Bundle());
        out.encode(task(RecordingStatus2.SCHEDULED));
        Message msg = Message.obtain();
        msg.setData(out.bundle);

        List<RecordingTaskData> got = new ArrayList<>();
        RpcData.consumeFromMessage(msg, RecordingTaskData.class, t -> got.add((RecordingTaskData) t));

        assertEquals(1, got.size());
        RecordingTaskData back = got.get(0);
        assertEquals(task(RecordingStatus2.SCHEDULED).getId(), back.getId());
        assertEquals(1_700_000_000_000L, back.getStartTime());
        assertEquals(RecordingStatus2.SCHEDULED, back.getStatus());
        assertEquals(7, back.getChannelId());
    }

    @Test
    public void onlyRecordingAndThumbnailCountAsProcessing() {
        assertTrue(task(RecordingStatus2.RECORDING).isProcessing());
        assertTrue(task(RecordingStatus2.CREATING_THUMBNAIL).isProcessing());
        assertFalse(task(RecordingStatus2.SCHEDULED).isProcessing());
        assertFalse(task(RecordingStatus2.WAITING_FOR_STREAM_URL).isProcessing());
        assertTrue(task(RecordingStatus2.WAITING_FOR_STREAM_URL).isIdleOrAwaitingUrl());
        assertFalse(task(RecordingStatus2.FINISHED).isIdleOrAwaitingUrl());
    }

    @Test
    public void startRequestWithoutStreamUrlIsNotDelivered() {
        Bundle bundle = new Bundle();
        bundle.putString("data", "{\"task_id\":\"00000000-0000-0000-0000-000000000042\",\"mount_point\":\"/mnt/usb\","
                + "\"base_file_name\":\"news\",\"channel_id\":7,\"original_stream_url\":\"http://127.0.0.1/x\"}");
        Optional<?> decoded = new RpcData(bundle).decode(RequestStartPlayerRecording.class);
        assertFalse(decoded.isPresent());
    }

    @Test
    public void malformedOrMissingDataIsSkipped() {
        Message msg = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("data", "{not json");
        msg.setData(bundle);
        List<Object> got = new ArrayList<>();
        RpcData.consumeFromMessage(msg, RecordingTaskData.class, got::add);
        RpcData.consumeFromMessage(Message.obtain(), RecordingTaskData.class, got::add);
        assertTrue(got.isEmpty());
    }
}
