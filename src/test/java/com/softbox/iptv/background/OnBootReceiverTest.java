package com.softbox.iptv.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import com.obretix.mygicaiptv.MainActivity;
import com.obretix.mygicaiptv.receivers.OnBootReceiver;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AndroidInjectorHost;
import unnamed.ConfigurationStateHolder;
import unnamed.Injector;
import unnamed.LaunchAction;
import unnamed.TargetAppConfig;

/** At boot, the manifest's OnBootReceiver asks the launcher to open the page the power-on setting names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OnBootReceiverTest.App.class)
public class OnBootReceiverTest {

    /** The host's part: an application that injects the receiver's settings and target, as the app component does. */
    public static class App extends Application implements AndroidInjectorHost {
        ConfigurationStateHolder settings;

        @Override
        public Injector androidInjector() {
            return instance -> {
                OnBootReceiver receiver = (OnBootReceiver) instance;
                receiver.firstRunDelegate = () -> settings;
                receiver.appConfiguration = new TargetAppConfig(getPackageName(), MainActivity.class.getName());
            };
        }
    }

    private static Intent bootAndWait(App app, LaunchAction option, boolean startOnBoot) throws Exception {
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "boot-test.db")
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        app.settings = new ConfigurationStateHolder(db);
        app.settings.settings.powerOnOption = option;
        app.settings.settings.startOnBoot = startOnBoot;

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
        db.close();
        return start;
    }

    @Test
    public void bootOpensTheEpgGridWhenThePowerOnOptionSaysSo() throws Exception {
        Intent start = bootAndWait(ApplicationProvider.getApplicationContext(), LaunchAction.EPG_GRID, false);
        assertNotNull(start);
        assertEquals(MainActivity.class.getName(), start.getStringExtra("className"));
        Bundle params = start.getBundleExtra("params");
        assertEquals(3, params.getInt("page"));
        assertTrue(params.getBoolean("force-page"));
    }

    @Test
    public void withNoPowerOnOptionStartOnBootOpensLiveTv() throws Exception {
        Intent start = bootAndWait(ApplicationProvider.getApplicationContext(), LaunchAction.DO_NOTHING, true);
        assertNotNull(start);
        assertEquals(2, start.getBundleExtra("params").getInt("page"));
    }
}
