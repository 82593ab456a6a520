package com.quatetia.features.epg.ui.single;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DateItem;
import unnamed.Item;

/** The single-channel EPG's days: selecting a day moves to its row, an unknown day to the first. */
@RunWith(RobolectricTestRunner.class)
public class DateListModernTest {

    @Test
    public void selectDateFindsTheDayOrFallsBackToTheFirst() {
        DateListModern list = new DateListModern(ApplicationProvider.getApplicationContext(), null);
        list.onFinishInflate();
        LocalDate today = LocalDate.of(2026, 12, 16);
        List<Item> days = new ArrayList<>();
        days.add(new DateItem(today.minusDays(1), "Yesterday"));
        days.add(new DateItem(today, "Today"));
        days.add(new DateItem(today.plusDays(1)));
        list.setItems(days);

        list.selectDate(today);
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getSelectedItemIndex());
        assertEquals("Today", ((TextView) list.getRows().get(1)).getText().toString());

        list.selectDate(today.plusDays(5));
        assertEquals(0, list.getSelectedItemIndex());
    }
}
