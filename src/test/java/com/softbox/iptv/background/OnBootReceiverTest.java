package com.softbox.iptv.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import com.obretix.mygicaiptv.MainActivity;
import com.quatetia.SoftBoxApp;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ConfigurationStateHolder;
import unnamed.LaunchAction;

/**
 * At boot, the manifest's OnBootReceiver, injected by the app (the manifest's Application), asks the launcher to open
 * the page the power-on setting names.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBootReceiverTest {

    private static Intent bootAndWait(LaunchAction option, boolean startOnBoot) throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        // The app's settings (its database refuses the main thread).
        ConfigurationStateHolder settings = (ConfigurationStateHolder) Executors.newSingleThreadExecutor()
                .submit(() -> app.settingsRepositoryLazy.get()).get();
        settings.settings.powerOnOption = option;
        settings.settings.startOnBoot = startOnBoot;

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        Intent start = null;
        for (int i = 0; i < 300 && start == null; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                if ("com.quatetia.START_ACTIVITY".equals(sent.getAction())) {
                    start = sent;
                }
            }
        }
        return start;
    }

    @Test
    public void bootOpensTheEpgGridWhenThePowerOnOptionSaysSo() throws Exception {
        Intent start = bootAndWait(LaunchAction.EPG_GRID, false);
        assertNotNull(start);
        assertEquals(MainActivity.class.getName(), start.getStringExtra("className"));
        Bundle params = start.getBundleExtra("params");
        assertEquals(3, params.getInt("page"));
        assertTrue(params.getBoolean("force-page"));
    }

    @Test
    public void withNoPowerOnOptionStartOnBootOpensLiveTv() throws Exception {
        Intent start = bootAndWait(LaunchAction.DO_NOTHING, true);
        assertNotNull(start);
        assertEquals(2, start.getBundleExtra("params").getInt("page"));
    }
}
