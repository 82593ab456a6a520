package com.softbox.iptv.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import com.obretix.mygicaiptv.MainActivity;
import com.quatetia.features.workers.AppServiceWorker;
import com.quatetia.features.workers.WorkerParams;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ActivityClassName;
import unnamed.AppComponent;
import unnamed.ApplicationModule;
import unnamed.BuzzRpcManager;
import unnamed.EstimateMap;
import unnamed.MappedWorkerFactory;
import unnamed.PvrUtils;
import unnamed.RepositoryModule;
import unnamed.ServiceModule;
import unnamed.SessionState;
import unnamed.ViewModelFactoryBase;
import unnamed.WorkerModule;

/** AppServiceWorker, as the application's component builds it for the worker factory, opens the session and keeps it. */
@RunWith(RobolectricTestRunner.class)
public class AppServiceWorkerSessionTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void appServiceWorkerOpensTheSession() throws Exception {
        try (BuzzStandIn service = new BuzzStandIn()) {
            Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "buzz-expired-device");
            Settings.Global.putString(context.getContentResolver(), BuzzRpcManager.ADDRESS_SETTING, service.address);
            SessionState.last = SessionState.UNKNOWN;
            // Built as BuzzAppBase builds it.
            String main = MainActivity.class.getName();
            AppComponent component = new AppComponent(new ApplicationModule(27), new RepositoryModule(27), new ServiceModule(21),
                    new WorkerModule(), new PvrUtils(), new ViewModelFactoryBase(), context, "eth0", main, new ActivityClassName(main));
            MappedWorkerFactory workers = new MappedWorkerFactory(EstimateMap.fromMap(
                    Collections.singletonMap(AppServiceWorker.class, component.appServiceWorkerFactory)));
            ListenableWorker worker = workers.createWorker(context, AppServiceWorker.class.getName(), WorkerParams.of(Data.EMPTY));
            assertTrue(worker.startWork().get(30, TimeUnit.SECONDS) instanceof ListenableWorker.Result.Success);
            // The session's first ping reports the device's state (expired, as the service lists it).
            for (int i = 0; i < 600 && SessionState.last == SessionState.UNKNOWN; i++) {
                Thread.sleep(50);
            }
            assertEquals(SessionState.EXPIRED, SessionState.last);
        }
    }
}
