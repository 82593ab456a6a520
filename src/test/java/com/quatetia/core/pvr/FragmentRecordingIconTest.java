package com.quatetia.core.pvr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.common.PvrManagerImpl;
import com.quatetia.core.ui.views.pvr.FragmentRecordingIcon;
import com.softbox.iptv.R;
import com.softbox.iptv.livetv.LiveTvTestApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ErrorCode;
import unnamed.MillisTimestamp;
import unnamed.Recorder;
import unnamed.RecordingStatus2;
import unnamed.RecordingTaskData;
import unnamed.WarningCode;

/** The recording indicator: the stop icon while one of the PVR service's tasks records, the record icon once none does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class FragmentRecordingIconTest {
    private static ArrayList<RecordingTaskData> tasks(RecordingStatus2 status) {
        return new ArrayList<>(List.of(RecordingTaskData.builder().id(UUID.randomUUID()).recorder(Recorder.FFMPEG)
                .starts(new MillisTimestamp(1_700_000_000_000L)).ends(new MillisTimestamp(1_700_003_600_000L)).status(status)
                .errorCode(ErrorCode.NO_ERROR).warningCode(WarningCode.NO_WARNING)
                .realDuration(new MillisTimestamp(0)).playbackPosition(new MillisTimestamp(0)).build()));
    }

    private static int icon(FragmentRecordingIcon fragment, PvrManagerImpl pvr, RecordingStatus2 status) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        pvr.onScheduleList(tasks(status));
        long deadline = System.currentTimeMillis() + 5000;
        int before = shadowOf(fragment.binding.playingIcon.getDrawable()).getCreatedFromResId();
        while (shadowOf(fragment.binding.playingIcon.getDrawable()).getCreatedFromResId() == before && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(fragment.binding.playingIcon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsStopWhileATaskRecordsAndRecordOnceItHasFinished() {
        LiveTvTestApp app = ApplicationProvider.getApplicationContext();
        app.pvr = new PvrManagerImpl(app);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentRecordingIcon fragment = new FragmentRecordingIcon();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(R.drawable.ic_recording_stop, icon(fragment, app.pvr, RecordingStatus2.RECORDING));
        assertEquals(R.drawable.ic_recording, icon(fragment, app.pvr, RecordingStatus2.FINISHED));
    }
}
