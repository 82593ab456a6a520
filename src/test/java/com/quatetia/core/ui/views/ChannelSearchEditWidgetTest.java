package com.quatetia.core.ui.views;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Number entry: typed digits (red deletes the last) are handed on with OK, then the field clears and hides. */
@RunWith(RobolectricTestRunner.class)
public class ChannelSearchEditWidgetTest {

    @Test
    public void okHandsOnTheTypedNumber() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ChannelSearchEditWidget widget = new ChannelSearchEditWidget(activity, null);
        activity.setContentView(widget);
        List<String> numbers = new ArrayList<>();
        widget.setCallback(number -> { numbers.add(number); return Unit.INSTANCE; });

        widget.setStartValue('1');
        widget.append("29");
        key(widget, KeyEvent.KEYCODE_PROG_RED);
        key(widget, KeyEvent.KEYCODE_DPAD_CENTER);
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("12"), numbers);
        assertEquals("", widget.getText().toString());
        assertEquals(View.GONE, widget.getVisibility());
    }

    private static void key(View view, int keyCode) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }
}
