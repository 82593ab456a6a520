package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatetia.core.activities.settings.grid.GridRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ConnectionSection;
import unnamed.GridKeyEvent;
import unnamed.LineModel;

/** The connection grid lists its cards (the add card, then the saved lines); OK and keys reach the screen's callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionsTestApp.class)
public class ConnectionGridCardsTest {

    private static List<String> texts(View card) {
        List<String> out = new ArrayList<>();
        collect(card, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void listsTheSavedLinesAndSelectsOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GridRecyclerView grid = new GridRecyclerView(activity, null);
        activity.setContentView(grid, new ViewGroup.LayoutParams(1280, 720));
        LineModel add = new LineModel(-1L, "Add streaming line", "", "", false, null, ConnectionSection.STREAMING_LINE, false);
        LineModel line = new LineModel(5L, "Home line", "http://127.0.0.1:8080", "Unlimited", true, "", ConnectionSection.STREAMING_LINE, false);
        List<Object> selected = new ArrayList<>();
        grid.getAdapter().focusCallback = item -> { selected.add(item); return null; };
        grid.getAdapter().keyCallback = event -> { selected.add(event); return true; };
        grid.getAdapter().submitList(Arrays.asList(add, line));
        grid.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1280, 720);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, grid.getChildCount());
        assertEquals(Arrays.asList("Add streaming line"), texts(grid.getChildAt(0)));
        assertEquals(Arrays.asList("Home line", "http://127.0.0.1:8080", "Expires: Unlimited", "Current"),
                texts(grid.getChildAt(1)));

        grid.getChildAt(1).performClick();
        assertSame(line, selected.get(0));
        // A card takes keys while it has the focus.
        assertTrue(grid.getChildAt(1).requestFocus());
        boolean consumed = grid.getChildAt(1).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_RED));
        assertTrue(consumed);
        assertSame(line, ((GridKeyEvent) selected.get(1)).model);
    }

    @Test
    public void anExpiredLineHidesItsUrl() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GridRecyclerView grid = new GridRecyclerView(activity, null);
        activity.setContentView(grid, new ViewGroup.LayoutParams(1280, 720));
        grid.getAdapter().submitList(Arrays.asList(
                new LineModel(3L, "Old portal", "http://127.0.0.1:8080/c/", "2020-01-01 00:00", false, "", ConnectionSection.PORTAL, false)));
        grid.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1280, 720);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("Old portal", "Expires: 2020-01-01 00:00"), texts(grid.getChildAt(0)));
    }

    @Test
    public void theScreenLayoutBindsItsTabsGridAndHint() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        unnamed.ConnectionGridBinding binding = (unnamed.ConnectionGridBinding)
                androidx.databinding.DataBindingUtil.setContentView(activity, com.softbox.iptv.R.layout.activity_connection_grid);
        assertEquals(com.softbox.iptv.R.id.btn_portal_line, binding.secondLayout.getId());
        assertTrue(binding.grid.getAdapter() instanceof unnamed.LineListAdapter);

        // No web settings address: the hint is hidden; with one, its URL shows.
        binding.setWebConnectionInfo(null);
        binding.executePendingBindings();
        assertEquals(View.GONE, ((unnamed.ConnectionGridBinding2) binding).statusText.getVisibility());
        binding.setWebConnectionInfo(new unnamed.RemoteConfigResult("http://127.0.0.1:8090"));
        binding.executePendingBindings();
        assertEquals("http://127.0.0.1:8090", binding.textView.getText().toString());
    }
}
