package com.quatetia.core.pvr.activities.recgrid;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DateItem;

/** The recordings grid's days: a new list keeps the selected day where it still is, else goes to the first. */
@RunWith(RobolectricTestRunner.class)
public class DateListTest {

    @Test
    public void setListKeepsTheSelectedDayOrFallsBackToTheFirst() {
        DateList list = new DateList(ApplicationProvider.getApplicationContext(), null);
        list.onFinishInflate();
        LocalDate day = LocalDate.of(2026, 12, 16);
        list.setList(Arrays.asList(new DateItem(day), new DateItem(day.plusDays(1)), new DateItem(day.plusDays(2))));
        list.selectNext();
        assertEquals(1, list.getSelectedItemIndex());

        // A refresh that adds a day before it keeps the selected day, now at index 2.
        list.setList(Arrays.asList(new DateItem(day.minusDays(1)), new DateItem(day),
                new DateItem(day.plusDays(1)), new DateItem(day.plusDays(2))));
        assertEquals(2, list.getSelectedItemIndex());

        // A list without it selects the first day.
        list.setList(Arrays.asList(new DateItem(day.plusDays(7)), new DateItem(day.plusDays(8))));
        assertEquals(0, list.getSelectedItemIndex());
    }
}
