package com.softbox.iptv.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obretix.mygicaiptv.overlays.OverlayMessageActivity;
import com.softbox.iptv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The overlay message: title and buttons from the extras, the result code tells OK from cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EpgTestApp.class)
public class OverlayMessageActivityTest {
    private static Intent intent() {
        return new Intent(ApplicationProvider.getApplicationContext(), OverlayMessageActivity.class);
    }

    @Test
    public void showsTheMessageAndAnswersOkOrCancel() {
        Intent intent = intent().putExtra("title", "Film starts in 30 seconds").putExtra("cancel", "Dismiss")
                .putExtra("orientation", false);
        OverlayMessageActivity activity = Robolectric.buildActivity(OverlayMessageActivity.class, intent).setup().get();

        assertEquals("Film starts in 30 seconds", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        Button ok = activity.findViewById(R.id.ok_button);
        assertEquals("OK", ok.getText().toString());
        assertEquals("Dismiss", ((Button) activity.findViewById(R.id.cancel_button)).getText().toString());
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) activity.findViewById(R.id.orientation_layout)).getOrientation());
        assertTrue(ok.isFocused());
        ok.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        OverlayMessageActivity second = Robolectric.buildActivity(OverlayMessageActivity.class, intent().putExtra("title", "t"))
                .setup().get();
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) second.findViewById(R.id.orientation_layout)).getOrientation());
        ((Button) second.findViewById(R.id.cancel_button)).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(second).getResultCode());
    }

    @Test
    public void refusesToOpenWithoutExtras() {
        assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(OverlayMessageActivity.class, intent()).setup());
    }
}
