package com.softbox.iptv.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import com.quatetia.features.workers.BuzzSessionManagerWorker;
import com.quatetia.features.workers.WorkerParams;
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
import io.reactivex.rxjava3.observers.TestObserver;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The session worker, built by the app's worker factory, keeps the session with the gRPC stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BuzzSessionWorkerTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AppConfigurationManager features = new AppConfigurationManager();

    private ListenableWorker.Result runWorker(String clientId, String address) throws Exception {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, clientId);
        Settings.Global.putString(context.getContentResolver(), BuzzRpcManager.ADDRESS_SETTING, address);
        ConfigurationState settings = new ConfigurationState() {
            @Override public void setPvrListStyle(PvrListStyle style) { }
            @Override public SettingsEntity getSettings() { return null; }
        };
        BuzzSessionManager manager = new BuzzSessionManager(() -> new BuzzRpcManager(context), () -> settings, () -> features);
        WorkerAssistedFactory<BuzzSessionManagerWorker> factory =
                (c, p) -> new BuzzSessionManagerWorker(c, p, () -> manager);
        MappedWorkerFactory workers = new MappedWorkerFactory(
                EstimateMap.fromMap(Collections.singletonMap(BuzzSessionManagerWorker.class, () -> factory)));
        ListenableWorker worker = workers.createWorker(context, BuzzSessionManagerWorker.class.getName(), WorkerParams.of(Data.EMPTY));
        return worker.startWork().get(30, TimeUnit.SECONDS);
    }

    @Test
    public void knownDeviceGetsASessionAndItsFeatures() throws Exception {
        try (BuzzStandIn service = new BuzzStandIn()) {
            ListenableWorker.Result result = runWorker("buzz-test-device", service.address);
            assertTrue(result instanceof ListenableWorker.Result.Success);
            assertTrue(result.getOutputData().getBoolean("success", false));
            assertTrue(result.getOutputData().getString("token").startsWith("session-"));
            assertEquals(SessionState.ACTIVE, SessionState.last);
            assertTrue(features.hasFeature("FEATURE_BOOT_OPTIONS"));
            assertFalse(features.hasFeature("FEATURE_DEV_MODE"));
        }
    }

    @Test
    public void refusedSessionOrNoServiceAsksForARetry() throws Exception {
        try (BuzzStandIn service = new BuzzStandIn()) {
            assertTrue(runWorker("buzz-blocked-device", service.address) instanceof ListenableWorker.Result.Retry);
        }
        assertTrue(runWorker("buzz-test-device", "") instanceof ListenableWorker.Result.Retry);
    }

    @Test
    public void pingWithoutTheServiceReportsTheStoredState() throws Exception {
        String address;
        try (BuzzStandIn service = new BuzzStandIn()) {
            address = service.address;
        }
        Settings.Global.putString(context.getContentResolver(), BuzzRpcManager.ADDRESS_SETTING, address);
        SessionState.last = SessionState.BLOCKED;
        ConfigurationState settings = new ConfigurationState() {
            @Override public void setPvrListStyle(PvrListStyle style) { }
            @Override public SettingsEntity getSettings() { return null; }
        };
        BuzzSessionManager manager = new BuzzSessionManager(() -> new BuzzRpcManager(context), () -> settings, () -> features);
        TestObserver<SessionState> events = manager.getSessionEvents().test();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> manager.pingSession(cont));
        events.assertValue(SessionState.BLOCKED);
    }
}
