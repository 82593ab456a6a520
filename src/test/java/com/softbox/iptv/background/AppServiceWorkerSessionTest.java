package com.softbox.iptv.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import com.quatetia.features.workers.AppServiceWorker;
import com.quatetia.features.workers.WorkerParams;
import com.quatetia.getbuzz.core.grpc.impl.AppService;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppConfigurationManager;
import unnamed.BuzzRpcManager;
import unnamed.PvrListStyle;
import unnamed.SettingsEntity;
import unnamed.BuzzSessionManager;
import unnamed.ConfigurationState;
import unnamed.EstimateMap;
import unnamed.MappedWorkerFactory;
import unnamed.SessionState;

/** AppServiceWorker, built by the app's worker factory, opens the session with the service and keeps it. */
@RunWith(RobolectricTestRunner.class)
public class AppServiceWorkerSessionTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void appServiceWorkerOpensTheSession() throws Exception {
        try (BuzzStandIn service = new BuzzStandIn()) {
            Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "buzz-expired-device");
            Settings.Global.putString(context.getContentResolver(), BuzzRpcManager.ADDRESS_SETTING, service.address);
            SessionState.last = SessionState.UNKNOWN;
            ConfigurationState settings = new ConfigurationState() {
            @Override public void setPvrListStyle(PvrListStyle style) { }
            @Override public SettingsEntity getSettings() { return null; }
        };
            BuzzSessionManager sessions = new BuzzSessionManager(() -> new BuzzRpcManager(context), () -> settings,
                    AppConfigurationManager::new);
            AppService appService = new AppService(() -> new BuzzRpcManager(context), () -> sessions);
            WorkerAssistedFactory<AppServiceWorker> factory = (c, p) -> new AppServiceWorker(c, p, () -> appService);
            MappedWorkerFactory workers = new MappedWorkerFactory(
                    EstimateMap.fromMap(Collections.singletonMap(AppServiceWorker.class, () -> factory)));
            ListenableWorker worker = workers.createWorker(context, AppServiceWorker.class.getName(), WorkerParams.of(Data.EMPTY));
            assertTrue(worker.startWork().get(30, TimeUnit.SECONDS) instanceof ListenableWorker.Result.Success);
            // The session's first ping reports the device's state (expired, as the service lists it).
            for (int i = 0; i < 200 && SessionState.last == SessionState.UNKNOWN; i++) {
                Thread.sleep(50);
            }
            assertEquals(SessionState.EXPIRED, SessionState.last);
        }
    }
}
