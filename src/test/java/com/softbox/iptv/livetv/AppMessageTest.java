package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.ui.activities.message.ActivityAppMessage;
import com.softbox.iptv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppMessageArgs;

/** An app message: shows the text with its buttons; OK hands the same message back, cancel closes without it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class AppMessageTest {
    private static ActivityAppMessage open(AppMessageArgs args) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivityAppMessage.class).putExtra("args", args);
        ActivityAppMessage activity = Robolectric.buildActivity(ActivityAppMessage.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        return activity;
    }

    @Test
    public void okReturnsTheMessageAndCancelDoesNot() {
        AppMessageArgs args = new AppMessageArgs("Your subscription ends in 3 days", 0, 6);
        ActivityAppMessage activity = open(args);

        assertEquals("Your subscription ends in 3 days", ((TextView) activity.findViewById(R.id.message_text)).getText().toString());
        Button ok = activity.findViewById(R.id.btn_ok);
        Button cancel = activity.findViewById(R.id.btn_cancel);
        assertEquals("OK", ok.getText().toString());
        assertEquals("Cancel", cancel.getText().toString());
        assertTrue(cancel.isFocused());

        ok.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(args, shadowOf(activity).getResultIntent().getParcelableExtra("args"));

        ActivityAppMessage second = open(args);
        ((Button) second.findViewById(R.id.btn_cancel)).performClick();
        assertTrue(second.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(second).getResultCode());
    }
}
