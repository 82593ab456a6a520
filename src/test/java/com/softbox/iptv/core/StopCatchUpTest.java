package com.softbox.iptv.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.obretix.mygicaiptv.activity.tv.catchup.ActivityStopCatchUp;
import com.softbox.iptv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CatchUpStopArgs;
import unnamed.SentinelParcelable;
import unnamed.StopAllArgs;
import unnamed.StopByProgramArgs;
import unnamed.StopByProgramResult;

/** The stop-catch-up dialog: confirm answers what was stopped; cancel answers nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplyChangesTest.HostApp.class)
public class StopCatchUpTest {

    private static ActivityStopCatchUp open(CatchUpStopArgs args) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivityStopCatchUp.class);
        intent.putExtra("args", args);
        return Robolectric.buildActivity(ActivityStopCatchUp.class, intent).setup().get();
    }

    @Test
    public void confirmAnswersTheChannelToGoTo() {
        ActivityStopCatchUp dialog = open(new StopByProgramArgs(42L, 7L));
        dialog.findViewById(R.id.btn_confirm).performClick();

        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        StopByProgramResult result = shadowOf(dialog).getResultIntent().getParcelableExtra("result");
        assertEquals(42L, result.categoryId);
        assertEquals(7L, result.channelId);
    }

    @Test
    public void stoppingAllAnswersTheSharedResult() {
        ActivityStopCatchUp dialog = open(StopAllArgs.instance);
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertSame(SentinelParcelable.instance, shadowOf(dialog).getResultIntent().getParcelableExtra("result"));
    }

    @Test
    public void cancelAnswersNothing() {
        ActivityStopCatchUp dialog = open(new StopByProgramArgs(42L, 7L));
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
    }
}
