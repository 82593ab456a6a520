package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.ui.tv.SortChannelMenuActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.SortChannelArgs;
import unnamed.SortOrder;
import unnamed.SortResult;

/** Sort channels: the menu offers the options asked for, marks the order in use, and returns the one chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class SortChannelMenuTest {
    @Test
    public void showsTheOfferedOrdersAndReturnsTheChosenOne() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SortChannelMenuActivity.class)
                .putExtra("args", new SortChannelArgs(SortOrder.SORT_BY_NUMBER, true, true, false));
        SortChannelMenuActivity activity = Robolectric.buildActivity(SortChannelMenuActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        assertEquals(View.VISIBLE, activity.binding.sortByNameButton.getVisibility());
        assertEquals(View.GONE, activity.binding.sortByPositionButton.getVisibility());
        assertTrue(activity.binding.sortByNumberButton.isActivated());
        assertFalse(activity.binding.sortByNameButton.isActivated());

        activity.binding.sortByNameButton.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SortResult result = shadowOf(activity).getResultIntent().getParcelableExtra("result");
        assertEquals(SortOrder.SORT_BY_NAME, result.sortBy);
    }
}
