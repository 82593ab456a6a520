package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;
import com.quatetia.common.PvrManagerImpl;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.SharedFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new PVR schedule as the schedule screen's arguments build it and the PVR manager sends it. */
@RunWith(RobolectricTestRunner.class)
public class NewScheduleArgsTest {
    private static final UUID TASK = UUID.fromString("00000000-0000-0000-0000-000000000009");
    private static final LocalDateTime STARTS = LocalDateTime.of(2026, 12, 17, 20, 0);

    /** The EPG holds program "p-555" of channel 101 as row 42. */
    private final EpgDataManager epg = new EpgDataManager() {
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
        public Object fetchChannelEpg(long channelId, String ext, Continuation<? super ProgramResult> c) {
            return channelId == 101 && "p-555".equals(ext)
                    ? new ProgramResult(42, 101, "p-555", Instant.EPOCH, Instant.EPOCH, "News", null) : null;
        }
    };

    private NewScheduleArgs args(RecordingInfo channel, boolean forcePlayerPvr) {
        return new NewScheduleArgs(TASK, new SchedulePortal(3, "Demo Box"), channel,
                new ScheduleProgram("p-555", "News", "The day's news"), STARTS, STARTS.plusHours(1), RecordingStatus.SCHEDULED,
                new TaskRepeatMode(EnumSet.of(RepeatMode.ONCE)), forcePlayerPvr, true, "/storage/usb");
    }

    private static final RecordingInfo NEWS = new RecordingInfo(101, "1", "101", "World News 24", null, true, true);

    private PvrTaskBuilder build(NewScheduleArgs args) throws InterruptedException {
        return (PvrTaskBuilder) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> args.buildNewSchedule(epg, c));
    }

    @Test
    public void newScheduleGoesToThePvrServiceWithItsChannelProgramAndRecorder() throws Exception {
        PvrManagerImpl manager = new PvrManagerImpl(ApplicationProvider.getApplicationContext());
        List<String> sent = new ArrayList<>();
        manager.messenger = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MessageType.MSG_SCHEDULE_PVR.getValue()) {
                    sent.add(msg.getData().getString("data"));
                }
            }
        });

        manager.schedule(build(args(NEWS, false)).starts(STARTS).ends(STARTS.plusHours(1)));
        shadowOf(Looper.getMainLooper()).idle();

        JsonNode task = RpcData.MAPPER.objectMapper.readTree(sent.get(0));
        assertEquals(TASK.toString(), task.get("uuid").asText());
        assertEquals("101", task.get("channelRealId").asText());
        assertEquals(42, task.get("programId").asLong());
        assertEquals("FFMPEG", task.get("recorder").asText());
        assertEquals(3, task.get("portalId").asLong());
    }

    @Test
    public void forcedPlayerPvrOrAChannelWithoutTheServicesRecorderIsRecordedByThePlayer() throws Exception {
        assertEquals(Recorder.PLAYER, build(args(NEWS, true)).recorder);
        RecordingInfo noFfmpeg = new RecordingInfo(101, "1", "101", "World News 24", null, false, true);
        assertEquals(Recorder.PLAYER, build(args(noFfmpeg, false)).recorder);
    }

    @Test
    public void scheduleWithoutChannelOrRealIdIsRefused() {
        assertThrows(IllegalStateException.class, () -> build(args(null, false)));
        RecordingInfo noRealId = new RecordingInfo(101, "1", null, "World News 24", null, true, true);
        assertThrows(IllegalStateException.class, () -> build(args(noRealId, false)));
    }

    @Test
    public void argsSurviveTheParcelTheScreenIsOpenedWith() {
        NewScheduleArgs args = args(NEWS, true);
        Parcel parcel = Parcel.obtain();
        args.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        NewScheduleArgs read = (NewScheduleArgs) NewScheduleArgs.CREATOR.createFromParcel(parcel);
        assertEquals(args.getChannel(), read.getChannel());
        assertEquals(args.getProgram(), read.getProgram());
        assertEquals(args.getPortal(), read.getPortal());
        assertEquals(args.getEnds(), read.getEnds());
        assertEquals(args.getRepeatMode().getValue(), read.getRepeatMode().getValue());
        assertEquals(args.getForcePlayerPvr(), read.getForcePlayerPvr());
        assertEquals(args.getMountPoint(), read.getMountPoint());
    }
}
