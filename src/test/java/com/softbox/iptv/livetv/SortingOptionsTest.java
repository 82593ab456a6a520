package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.ui.activities.sorting.ActivitySortingOptions;
import com.softbox.iptv.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.SortChannelsRequest;
import unnamed.SortFilter;
import unnamed.SortOption;
import unnamed.SortOrder;

/** The sort screen for channels: default, position, number and name are offered, the current one marked; a pick is the answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class SortingOptionsTest {
    @Test
    public void answersTheOptionPickedForTheRequest() {
        SortOption byName = new SortOption(SortOrder.SORT_BY_NAME, true);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivitySortingOptions.class)
                .putExtra("args", new SortChannelsRequest(7, 1, byName));
        ActivitySortingOptions activity = Robolectric.buildActivity(ActivitySortingOptions.class, intent).setup().get();
        ViewGroup options = activity.findViewById(R.id.radio_group);

        assertEquals(4, options.getChildCount());
        assertTrue(options.getChildAt(3).isSelected());
        options.getChildAt(2).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(new SortFilter(7, new SortOption(SortOrder.SORT_BY_NUMBER, true)),
                shadowOf(activity).getResultIntent().getParcelableExtra("result"));
    }

    @Test
    public void theTitleNamesWhatIsSorted() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivitySortingOptions.class)
                .putExtra("args", new SortChannelsRequest(7, 1, new SortOption(SortOrder.SORT_BY_NAME, true)));
        ActivitySortingOptions activity = Robolectric.buildActivity(ActivitySortingOptions.class, intent).setup().get();
        ViewGroup options = activity.findViewById(R.id.radio_group);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("Sort channels", ((TextView) ((ViewGroup) options.getParent()).getChildAt(0)).getText().toString());
    }
}
