package com.softbox.iptv.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.quatetia.features.epg.ui.grid.EpgGridOverlay;
import com.softbox.iptv.R;

import java.time.Instant;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.TimeWindow;

/** The grid's time overlay reads its look from the layout's attributes, and refuses a missing one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EpgGridOverlayTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    private Robolectric.AttributeSetBuilder attrs() {
        return Robolectric.buildAttributeSet()
                .addAttribute(R.attr.epgOverlayBottomMarker, "@android:drawable/btn_star")
                .addAttribute(R.attr.epgOverlayMarkerHeight, "8dp")
                .addAttribute(R.attr.epgOverlayMarkerTop, "@android:drawable/btn_star")
                .addAttribute(R.attr.epgOverlayMarkerWidth, "8dp")
                .addAttribute(R.attr.epgOverlayNowLineColor, "#ffff0000")
                .addAttribute(R.attr.epgOverlayRowsBottomInset, "4dp")
                .addAttribute(R.attr.epgOverlayRowsTopInset, "20dp")
                .addAttribute(R.attr.epgOverlaySlotWidth, "300px")
                .addAttribute(R.attr.epgOverlayTickColor, "#ff888888")
                .addAttribute(R.attr.epgOverlayTicks, "4");
    }

    @Test
    public void drawsTheWindowFromItsAttributes() {
        AttributeSet set = attrs().addAttribute(R.attr.epgOverlayPastShadow, "@android:drawable/btn_star").build();
        EpgGridOverlay overlay = new EpgGridOverlay(activity, set);
        Instant start = Instant.now().minusSeconds(45 * 60);
        overlay.setTimeWindow(new TimeWindow(start, start.plus(TimeWindow.WINDOW_DURATION.multipliedBy(4)), "",
                Collections.emptyList()));
        overlay.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        overlay.layout(0, 0, 1200, 400);

        overlay.draw(new Canvas(Bitmap.createBitmap(1200, 400, Bitmap.Config.ARGB_8888)));
        assertEquals(1200, overlay.getWidth());
    }

    @Test
    public void refusesALayoutWithoutTheShadow() {
        try {
            new EpgGridOverlay(activity, attrs().build());
            fail("the overlay needs its shadow drawable");
        } catch (IllegalArgumentException expected) {
            assertEquals("Shadow not set", expected.getMessage());
        }
    }
}
