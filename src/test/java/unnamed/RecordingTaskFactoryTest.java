package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.EnumSet;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** The PVR schedules the EPG and the schedule list make: a programme's recording, a saved task's edit. */
public class RecordingTaskFactoryTest {
    private static final Instant START = Instant.parse("2026-12-17T20:00:00Z");
    private static final DBChannel NEWS = new DBChannel(5, 1, 42, "10", 7, "News", null, null, false, true, false, 0, false,
            false, 0, Instant.EPOCH, null, AspectRatio.AUTO, null, null);
    private static final EpgDataManager EPG = (EpgDataManager) Proxy.newProxyInstance(EpgDataManager.class.getClassLoader(),
            new Class<?>[]{EpgDataManager.class}, (proxy, method, args) -> null);

    private static EpgSettings portal(ResourceKey api) {
        return new EpgSettings(1, "Line", "http://127.0.0.1/c/", null, false, null, null, null, null, null, null,
                null, null, api, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, null, false, false, null, false, null, null, null, null, null);
    }

    private static PvrTaskBuilder schedule(PvrData data) throws InterruptedException {
        return (PvrTaskBuilder) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> RecordingTaskFactory.INSTANCE.scheduleRecording(EPG, data, c));
    }

    @Test
    public void aProgrammeIsRecordedAtItsTimesByTheChannelsRecorderUnlessThePortalIsProgrammed() throws Exception {
        EpgProgram program = new EpgProgram("p-1", START, START.plusSeconds(3600), "Evening news", null, null);

        PvrTaskBuilder playlist = schedule(new PvrData(portal(ResourceKey.M3U8), NEWS, program));
        assertEquals(Recorder.FFMPEG, playlist.recorder);
        assertEquals(LocalDateTime.ofInstant(START, ZoneId.systemDefault()), playlist.starts);
        assertEquals(LocalDateTime.ofInstant(START.plusSeconds(3600), ZoneId.systemDefault()), playlist.ends);
        assertEquals("Evening news", playlist.programName);
        assertEquals(RecordingStatus.SCHEDULED, playlist.status);
        assertEquals(Recorder.PLAYER, schedule(new PvrData(portal(ResourceKey.STALKER), NEWS, program)).recorder);
    }

    @Test
    public void withoutAProgrammeNothingIsScheduled() {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> schedule(new PvrData(portal(ResourceKey.M3U8), NEWS, null)));
        assertEquals("Program cannot be null", e.getMessage());
    }

    @Test
    public void aSavedTaskIsEditedAsItIs() {
        UUID id = UUID.randomUUID();
        PvrTask task = PvrTask.builder().id(id).portalId(1).portalName("Line").channelId(5).channelNumber("7").channelRealId("42")
                .channelName("News").recorder(Recorder.FFMPEG).programId(9).status(RecordingStatus.RECORDING)
                .repeatMode(new TaskRepeatMode(EnumSet.of(RepeatMode.MONDAY))).mountPoint("/storage/usb").build();

        NewScheduleArgs args = RecordingTaskFactory.fromTask(task);

        assertEquals(id, args.getId());
        assertEquals(RecordingStatus.RECORDING, args.getStatus());
        assertEquals("/storage/usb", args.getMountPoint());
        assertEquals("9", args.getProgram().getId());
        assertTrue(args.getChannel().getFfmpegRecorder());
        assertFalse(args.isNewTask());
    }
}
