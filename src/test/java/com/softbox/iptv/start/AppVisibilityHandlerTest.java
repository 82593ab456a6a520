package com.softbox.iptv.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppVisibilityHandler;
import unnamed.Player;

/** The app's activity tracker: once its last activity is gone, the app is in the background and the player stops. */
@RunWith(RobolectricTestRunner.class)
public class AppVisibilityHandlerTest {
    @Test
    public void theLastActivityGoneStopsThePlayer() {
        List<String> calls = new ArrayList<>();
        Player player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[]{Player.class},
                (p, m, a) -> {
                    calls.add(m.getName() + (a == null ? "" : " " + a[0]));
                    return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        AppVisibilityHandler handler = new AppVisibilityHandler();
        handler.setPlayerLazy(() -> player);
        Activity first = Robolectric.buildActivity(Activity.class).get();
        Activity second = Robolectric.buildActivity(Activity.class).get();
        handler.onActivityCreated(first, null);
        handler.onActivityCreated(second, null);
        handler.onActivityStarted(second);
        handler.onActivityDestroyed(first);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), calls);
        handler.onActivityDestroyed(second);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("stopPlayback APP"), calls);
        assertFalse(handler.foreground);
    }
}
