package com.softbox.iptv.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.obretix.mygicaiptv.MainActivity;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.connections.IptvStandIn;

import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityClassName;
import unnamed.ApiManager;
import unnamed.AppComponent;
import unnamed.ApplicationModule;
import unnamed.EpgSettings;
import unnamed.PortalDataSource;
import unnamed.PortalRepository;
import unnamed.PvrUtils;
import unnamed.RepositoryModule;
import unnamed.ResourceKey;
import unnamed.ResumeResult;
import unnamed.ServiceModule;
import unnamed.StalkerPortalProvider2;
import unnamed.StreamFormat;
import unnamed.ViewModelFactoryBase;
import unnamed.WorkerModule;

/** The application's dependency graph, built as BuzzAppBase.onCreate builds it, against the IPTV stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    @Test
    public void theGraphsResolverSignsAStreamingLineInAndItsLiveTvTaskStoresTheChannels() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        }
        String main = MainActivity.class.getName();
        AppComponent component = new AppComponent(new ApplicationModule(27), new RepositoryModule(27), new ServiceModule(21),
                new WorkerModule(), new PvrUtils(), new ViewModelFactoryBase(), app, "eth0", main, new ActivityClassName(main));
        AppDatabase db = (AppDatabase) component.databaseProvider.get();
        // The steps run on a worker, as the workers run them.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try (IptvStandIn server = new IptvStandIn()) {
            worker.submit(() -> {
                ((PortalRepository) component.portalRepositoryProvider.get()).insert(new EpgSettings(3, "line", server.baseUrl + "/", null,
                        false, null, null, null, null, "demo", "demo123", null, null, ResourceKey.STREAMING_LINES, null, false, null,
                        Duration.ZERO, 3, 5, true, false, false, false, true, false, true, false, StreamFormat.NONE, false, true, null,
                        false, null, null, null, null, null));
                // The resolver every screen, worker and the first start's portal helper are handed (apiResolverDelegate).
                ApiManager manager = (ApiManager) component.apiResolverProvider.get();
                ResumeResult signedIn = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.ensureApi(3, c));
                assertEquals(0, signedIn.code);
                assertTrue(manager.getApiOrNull() instanceof StalkerPortalProvider2);
                // Its live TV task, as LiveTvUpdatePeriodicWorker runs it, fills the graph's database.
                PortalDataSource liveTv = manager.getApiInfo();
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> liveTv.renderInitialized(c));
                try (android.database.Cursor c = db.query("select count(*) from channels where portal_id = 3", null)) {
                    c.moveToFirst();
                    assertEquals(13, c.getInt(0));
                }
                return null;
            }).get();
        } finally {
            worker.shutdown();
            db.close();
        }
    }
}
