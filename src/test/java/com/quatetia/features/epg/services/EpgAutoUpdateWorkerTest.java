package com.quatetia.features.epg.services;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import com.quatetia.features.workers.WorkerParams;
import java.time.Duration;
import java.util.EnumSet;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import android.content.Context;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import java.util.concurrent.atomic.AtomicLong;
import unnamed.EpgAutoUpdateManagerImpl;
import static org.junit.Assert.assertTrue;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ApiResolver;
import unnamed.ComponentSettings;
import unnamed.EpgDataManager;
import unnamed.EpgProviderFeatures;
import unnamed.EpgSettings;
import unnamed.MovieRepository2;

/** The guide refresh runs only for the server it was scheduled for, through the current API's provider. */
@RunWith(RobolectricTestRunner.class)
public class EpgAutoUpdateWorkerTest {

    private static EpgSettings portal(long id) {
        return new EpgSettings(id, "p", "http://127.0.0.1/c/", null, false, null, null, null, null, null, null,
                null, null, null, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, null, false, false, null, false, null, null, null, null, null);
    }

    private static final class Provider implements ComponentSettings {
        @Override public void release() { }
        @Override public EnumSet<EpgProviderFeatures> getFeatures() { return EnumSet.noneOf(EpgProviderFeatures.class); }
    }

    private static MovieRepository2 api(long id, ComponentSettings provider) {
        EpgSettings settings = portal(id);
        return new MovieRepository2() {
            @Override public EpgSettings getSettings() { return settings; }
            @Override public ComponentSettings getEpgSettings() { return provider; }
            @Override public void onUriReceived(Uri uri, String encoding) { }
            @Override public boolean isLoggedIn() { return true; }
            @Override public unnamed.AsyncDataSource epgApi() { return null; }
            @Override public unnamed.CategoryProvider getMovieCategories() { return null; }
            @Override public unnamed.CategoryProvider getSeriesCategories() { return null; }
        };
    }

    private static ApiResolver resolver(MovieRepository2 api) {
        return new ApiResolver() {
            @Override public MovieRepository2 getApiOrNull() { return api; }
            @Override public Optional<MovieRepository2> getOptionalApi() { return Optional.ofNullable(api); }
            @Override public long getCurrentPortalId() { return api.getSettings().id; }
            @Override public EpgSettings getCurrentPortal() { return api == null ? null : api.getSettings(); }
            @Override public long getRefreshInterval() { return 0; }
        };
    }

    /** The portal whose stored guide the worker cleared (EpgDataManager.clearCache), -1 while none. */
    private final AtomicLong cleared = new AtomicLong(-1);
    private final EpgDataManager guide = (EpgDataManager) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{EpgDataManager.class}, (p, m, a) -> {
                if (m.getName().equals("clearCache")) cleared.set((Long) a[0]);
                return null;
            });

    private ListenableWorker.Result run(Data input, ApiResolver resolver) throws Exception {
        return new EpgAutoUpdateWorker(ApplicationProvider.getApplicationContext(), WorkerParams.of(input), resolver, () -> guide)
                .startWork().get(10, TimeUnit.SECONDS);
    }

    private static Data server(long id) {
        return new Data.Builder().putLong(EpgAutoUpdateWorker.DATA_SERVER_ID, id).build();
    }

    @Test
    public void refreshesTheGuideOfTheScheduledServer() throws Exception {
        assertEquals(ListenableWorker.Result.success(), run(server(7), resolver(api(7, new Provider()))));
        // The new guide: the server's stored windows go and the pages are told (EPG_UPDATED).
        assertEquals(7, cleared.get());
    }

    @Test
    public void failsWithoutServerIdApiOrProviderOrForAnotherServer() throws Exception {
        ListenableWorker.Result failure = ListenableWorker.Result.failure();
        assertEquals(failure, run(Data.EMPTY, resolver(api(7, new Provider()))));
        assertEquals(failure, run(server(7), resolver(null)));
        assertEquals(failure, run(server(8), resolver(api(7, new Provider()))));
        assertEquals(failure, run(server(7), resolver(api(7, null))));
        assertEquals(-1, cleared.get());
    }

    /** As a connection with a periodically updated guide schedules it (StalkerPortalProvider2), WorkManager runs it for that server. */
    @Test
    public void theScheduledWorkAsksTheApiOfItsServer() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        AtomicLong asked = new AtomicLong(-1);
        ApiResolver resolver = resolver(api(7, new Provider()));
        ApiResolver watched = new ApiResolver() {
            @Override public MovieRepository2 getApiOrNull() { asked.set(resolver.getCurrentPortalId()); return resolver.getApiOrNull(); }
            @Override public Optional<MovieRepository2> getOptionalApi() { return resolver.getOptionalApi(); }
            @Override public long getCurrentPortalId() { return resolver.getCurrentPortalId(); }
            @Override public EpgSettings getCurrentPortal() { return resolver.getCurrentPortal(); }
            @Override public long getRefreshInterval() { return 0; }
        };
        WorkerFactory factory = new WorkerFactory() {
            @Override public ListenableWorker createWorker(Context context, String name, WorkerParameters params) {
                return new EpgAutoUpdateWorker(context, params, watched, () -> guide);
            }
        };
        // A WorkManager of its own (in-memory database): the app's (SoftBoxApp's, or an earlier test's) keeps its factory.
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setWorkerFactory(factory).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config,
                new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        try {
            new EpgAutoUpdateManagerImpl(app).schedulePeriodicUpdate(EpgAutoUpdateManagerImpl.PERIOD, 7);
            for (int i = 0; i < 500 && asked.get() < 0; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(7, asked.get());
        } finally {
            WorkManagerImpl.setDelegate(null);
        }
    }
}
