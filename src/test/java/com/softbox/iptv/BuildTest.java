package com.softbox.iptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.features.search.ui.views.SearchGridRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build: first-commit code runs in Robolectric on the app's resource package and the AARs' classes. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void searchGridLaysOutFiveColumns() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("com.softbox.iptv", context.getPackageName());
        SearchGridRecyclerView grid = new SearchGridRecyclerView(context, null);
        assertTrue(grid.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }
}
