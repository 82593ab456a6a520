package com.softbox.iptv.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.ui.activities.ActivityExit;
import com.softbox.iptv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import unnamed.Player;

/** The exit dialog: exit stops the player and closes the app's task; cancel only closes the dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplyChangesTest.HostApp.class)
public class ExitDialogTest {
    private final List<String> playerCalls = new ArrayList<>();

    @Before
    public void injectPlayer() {
        ApplyChangesTest.HostApp app = ApplicationProvider.getApplicationContext();
        app.player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[]{Player.class},
                (proxy, method, args) -> {
                    playerCalls.add(method.getName());
                    return null;
                });
    }

    private static ActivityExit open() {
        return Robolectric.buildActivity(ActivityExit.class).setup().get();
    }

    @Test
    public void exitStopsThePlayerAndClosesTheApp() {
        ActivityExit dialog = open();
        dialog.findViewById(R.id.btn_exit).performClick();
        assertEquals(List.of("stop"), playerCalls);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void cancelLeavesThePlayerAlone() {
        ActivityExit dialog = open();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(playerCalls.isEmpty());
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, org.robolectric.Shadows.shadowOf(dialog).getResultCode());
    }
}
