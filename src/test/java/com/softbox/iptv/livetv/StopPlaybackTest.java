package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.quatetia.core.ui.activities.playback.ActivityStopPlayback;
import com.softbox.iptv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Stopping playback asks first: only the confirm button answers RESULT_OK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class StopPlaybackTest {
    private ActivityStopPlayback open() {
        return Robolectric.buildActivity(ActivityStopPlayback.class).setup().get();
    }

    @Test
    public void confirmStops() {
        ActivityStopPlayback activity = open();
        activity.findViewById(R.id.btn_yes).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void cancelKeepsPlaying() {
        ActivityStopPlayback activity = open();
        activity.findViewById(R.id.btn_no).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
