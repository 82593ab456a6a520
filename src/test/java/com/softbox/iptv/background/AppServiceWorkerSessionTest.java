package com.softbox.iptv.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import com.quatetia.SoftBoxApp;
import com.quatetia.core.ui.activities.message.ActivityAppMessage;
import com.quatetia.features.workers.AppServiceWorker;
import com.quatetia.features.workers.BuzzSessionManagerWorker;
import com.quatetia.features.workers.WorkerParams;
import com.quatetia.features.workers.cleanup.CacheCleanupWorker;
import com.quatetia.features.workers.livetv.LiveTvUpdatePeriodicWorker;
import com.quatetia.features.workers.vod.VodUpdatePeriodicWorker;
import com.softbox.iptv.R;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AppMessageArgs;
import unnamed.BuzzRpcManager;
import unnamed.SessionState;

/**
 * From the start (the manifest's Application): BuzzAppBase schedules its workers, and the worker factory it gives
 * WorkManager builds each of the five and runs it: the app service opens the session with the gRPC stand-in and shows
 * the service's message, the session worker keeps it (a refused one is retried), live TV and VOD have no connection
 * loaded to refresh, the cache cleanup drops what is stale.
 */
@RunWith(RobolectricTestRunner.class)
public class AppServiceWorkerSessionTest {
    private final SoftBoxApp app = ApplicationProvider.getApplicationContext();

    private ListenableWorker.Result run(Class<? extends ListenableWorker> type, Data input) throws Exception {
        ListenableWorker worker = app.getWorkerFactory().createWorker(app, type.getName(), WorkerParams.of(input));
        assertEquals(type, worker.getClass());
        return worker.startWork().get(30, TimeUnit.SECONDS);
    }

    @Test
    public void theStartSchedulesTheWorkersAndTheAppsFactoryRunsEachOfThem() throws Exception {
        WorkManager work = WorkManager.getInstance(app);
        for (String name : List.of("app-service-run-periodic", "app-service-run-once", "session-manager-run-periodic",
                "cleanup-service-run-periodic", "cleanup-service-run-once", "livetv-update-run-periodic")) {
            assertFalse(name + " is scheduled", work.getWorkInfosForUniqueWork(name).get().isEmpty());
        }
        try (BuzzStandIn service = new BuzzStandIn()) {
            Intent shown = serviceMessage(service);
            assertEquals(SessionState.ACTIVE, SessionState.last);
            assertEquals(new AppMessageArgs("Your subscription ends in 3 days."), shown.getParcelableExtra("args"));

            ListenableWorker.Result session = run(BuzzSessionManagerWorker.class, Data.EMPTY);
            assertTrue(session.getOutputData().getString("token").startsWith("session-"));
            // A session the service refuses is asked again later.
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "buzz-blocked-device");
            assertTrue(run(BuzzSessionManagerWorker.class, Data.EMPTY) instanceof ListenableWorker.Result.Retry);
        }
        assertEquals(ListenableWorker.Result.success(), run(LiveTvUpdatePeriodicWorker.class, Data.EMPTY));
        assertEquals(ListenableWorker.Result.success(), run(VodUpdatePeriodicWorker.class,
                new Data.Builder().putLong("server_id", 10).putInt("category_type", 2).build()));
        File stale = new File(app.getCacheDir(), "images/thumbs/small");
        assertTrue(stale.mkdirs());
        assertEquals(ListenableWorker.Result.success(), run(CacheCleanupWorker.class, Data.EMPTY));
        assertFalse(new File(app.getCacheDir(), "images/thumbs").exists());
    }

    /** The app service worker run against [service]: the session's first ping reports the device's state, then the service's message to the device is shown (its intent). */
    private Intent serviceMessage(BuzzStandIn service) throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "buzz-test-device");
        Settings.Global.putString(app.getContentResolver(), BuzzRpcManager.ADDRESS_SETTING, service.address);
        SessionState.last = SessionState.UNKNOWN;
        assertTrue(run(AppServiceWorker.class, Data.EMPTY) instanceof ListenableWorker.Result.Success);
        Intent shown = null;
        for (int i = 0; i < 600 && shown == null; i++) {
            ShadowLooper.idleMainLooper();
            shown = shadowOf(app).getNextStartedActivity();
            Thread.sleep(50);
        }
        return shown;
    }

    /** The service's message from the start: ActivityAppMessage shows its text on the app's graph; OK answers it back, cancel answers nothing. */
    @Test
    public void theServicesMessageShowsOkAnswersItAndCancelDoesNot() throws Exception {
        try (BuzzStandIn service = new BuzzStandIn()) {
            Intent shown = serviceMessage(service);
            assertEquals(ActivityAppMessage.class.getName(), shown.getComponent().getClassName());
            ActivityController<ActivityAppMessage> ok = Robolectric.buildActivity(ActivityAppMessage.class, shown).setup();
            ActivityController<ActivityAppMessage> cancel = Robolectric.buildActivity(ActivityAppMessage.class, shown).setup();
            try {
                assertEquals("Your subscription ends in 3 days.",
                        ((TextView) ok.get().findViewById(R.id.message_text)).getText().toString());
                ok.get().findViewById(R.id.btn_ok).performClick();
                assertTrue(ok.get().isFinishing());
                assertEquals(Activity.RESULT_OK, shadowOf(ok.get()).getResultCode());
                assertEquals(shown.getParcelableExtra("args"), shadowOf(ok.get()).getResultIntent().getParcelableExtra("args"));
                cancel.get().findViewById(R.id.btn_cancel).performClick();
                assertTrue(cancel.get().isFinishing());
                assertEquals(Activity.RESULT_CANCELED, shadowOf(cancel.get()).getResultCode());
            } finally {
                ok.pause().stop().destroy();
                cancel.pause().stop().destroy();
            }
        }
    }
}
