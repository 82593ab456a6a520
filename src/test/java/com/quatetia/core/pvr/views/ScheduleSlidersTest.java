package com.quatetia.core.pvr.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import androidx.test.core.app.ApplicationProvider;

import java.time.LocalDate;
import java.time.LocalTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start/end pickers of a new PVR schedule. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleSlidersTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private static KeyEvent down(int keyCode) {
        return new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
    }

    @Test
    public void dateCannotBeSteppedIntoThePast() {
        DateSlider slider = new DateSlider(context, null);
        LocalDate today = LocalDate.now();
        assertFalse(slider.canDecrement());

        slider.onKey(slider, KeyEvent.KEYCODE_DPAD_LEFT, down(KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(today, slider.getCurrentValue());

        slider.onKey(slider, KeyEvent.KEYCODE_DPAD_RIGHT, down(KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(today.plusDays(1), slider.getCurrentValue());
        slider.onKey(slider, KeyEvent.KEYCODE_DPAD_LEFT, down(KeyEvent.KEYCODE_DPAD_LEFT));
        slider.onKey(slider, KeyEvent.KEYCODE_DPAD_LEFT, down(KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(today, slider.getCurrentValue());
    }

    @Test
    public void midnightIsNotAValidTime() {
        TimeSlider slider = new TimeSlider(context, null);
        slider.setCurrent(LocalTime.of(0, 1));
        assertTrue(slider.isValid());
        slider.onKey(slider, KeyEvent.KEYCODE_DPAD_LEFT, down(KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(LocalTime.MIDNIGHT, slider.getCurrentValue());
        assertFalse(slider.isValid());
        assertEquals("00:00", slider.formatValue());
    }

    @Test
    public void repeatDaysFromTheServiceValueAreShownInFull() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        DayIconsView view = new DayIconsView(activity, null);
        activity.setContentView(view);
        view.setRepeatMode(unnamed.TaskRepeatMode.fromValue(17));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        float[] expected = {1f, 0.3f, 0.3f, 0.3f, 1f, 0.3f, 0.3f};
        android.view.ViewGroup days = (android.view.ViewGroup) view.getChildAt(0);
        for (int i = 0; i < expected.length; i++) {
            assertEquals("day " + i, expected[i], days.getChildAt(i).getAlpha(), 0.001f);
        }
    }
}
