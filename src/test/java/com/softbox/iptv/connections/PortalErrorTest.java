package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.ui.activities.ActivityPortalError;
import com.softbox.iptv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.PortalErrorArgs;
import unnamed.PortalResult;

/** A connection that fails: the error screen shows the server's message; retry answers the portal, close nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionsTestApp.class)
public class PortalErrorTest {

    private static ActivityPortalError open(PortalErrorArgs args) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivityPortalError.class);
        if (args != null) {
            intent.putExtra("args", args);
        }
        return Robolectric.buildActivity(ActivityPortalError.class, intent).setup().get();
    }

    @Test
    public void retryAnswersThePortalToConnectAgain() {
        ActivityPortalError screen = open(new PortalErrorArgs(5, "Unknown MAC address"));
        assertEquals("Cannot connect: Unknown MAC address", ((TextView) screen.findViewById(R.id.message)).getText().toString());

        ((Button) screen.findViewById(R.id.btn_retry)).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        PortalResult result = shadowOf(screen).getResultIntent().getParcelableExtra("result");
        assertEquals(5L, result.portalId);
        assertTrue(result.changed);
    }

    @Test
    public void closeAnswersNothing() {
        ActivityPortalError screen = open(new PortalErrorArgs(5, "Server does not answer"));
        ((Button) screen.findViewById(R.id.btn_cancel)).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesToOpenWithoutArguments() {
        open(null);
    }
}
