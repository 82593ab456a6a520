package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.ui.activities.actions.ActivityItemOptionList;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ExtraItemOptionArgs;
import unnamed.ToggleArgs;

/** Item options: the offered options show (the one in use marked, spare buttons hidden); a choice goes back with the item. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class ItemOptionListTest {
    @Test
    public void showsTheOptionsAndReturnsTheChoiceWithTheItem() {
        ToggleArgs channel = new ToggleArgs(5L, "News", null, 5, false, false);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivityItemOptionList.class)
                .putExtra("args", new ExtraItemOptionArgs(List.of("Play", "Add to favourites", "Lock"), 1, 0, channel));
        ActivityItemOptionList activity = Robolectric.buildActivity(ActivityItemOptionList.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        assertEquals("Add to favourites", activity.binding.option1Button.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.option2Button.getVisibility());
        assertEquals(View.GONE, activity.binding.option3Button.getVisibility());
        assertEquals(View.GONE, activity.binding.titleContainer.getVisibility());
        assertNotNull(activity.binding.option1Button.getCompoundDrawablesRelative()[2]);
        assertNull(activity.binding.option0Button.getCompoundDrawablesRelative()[2]);

        activity.binding.option2Button.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(2, result.getIntExtra("result", -1));
        assertEquals(5L, ((ToggleArgs) result.getParcelableExtra("extra")).id);
    }
}
