package com.softbox.iptv.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import com.quatetia.features.workers.WorkerParams;
import com.quatetia.features.workers.livetv.LiveTvUpdatePeriodicWorker;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ApiResolver;
import unnamed.CategoryProvider;
import unnamed.ComponentSettings;
import unnamed.ConfigurationState;
import unnamed.ConfigurationStateHolder;
import unnamed.EpgSettings;
import unnamed.EstimateMap;
import unnamed.MappedWorkerFactory;
import unnamed.MovieRepository2;
import unnamed.PlayerSourceResolver;
import unnamed.PortalDao;
import unnamed.ResourceKey;

/** The live TV worker, built by the app's worker factory, looks at the current connection only while no API is loaded. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvUpdateWorkerTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<String> calls = new ArrayList<>();

    private ListenableWorker.Result run(MovieRepository2 loaded, ConfigurationStateHolder settings) throws Exception {
        ApiResolver resolver = new ApiResolver() {
            @Override public MovieRepository2 getApiOrNull() { return loaded; }
            @Override public Optional<MovieRepository2> getOptionalApi() { return Optional.ofNullable(loaded); }
            @Override public long getCurrentPortalId() { return 0; }
            @Override public EpgSettings getCurrentPortal() { return null; }
            @Override public long getRefreshInterval() { return 0; }
            @Override public ConfigurationState getSettingsRepository() { calls.add("settings"); return settings; }
            @Override public PlayerSourceResolver getApiForPortal(EpgSettings portal) { calls.add("resolver " + portal.name); return null; }
            @Override public MovieRepository2 buildApi(EpgSettings portal, Uri uri, Uri realUri, ResourceKey type) { calls.add("build"); return null; }
        };
        WorkerAssistedFactory<LiveTvUpdatePeriodicWorker> factory = (c, p) -> new LiveTvUpdatePeriodicWorker(c, p, resolver);
        MappedWorkerFactory workers = new MappedWorkerFactory(
                EstimateMap.fromMap(Collections.singletonMap(LiveTvUpdatePeriodicWorker.class, () -> factory)));
        return workers.createWorker(context, LiveTvUpdatePeriodicWorker.class.getName(), WorkerParams.of(Data.EMPTY))
                .startWork().get(10, TimeUnit.SECONDS);
    }

    private ConfigurationStateHolder settingsWith(ResourceKey kind) {
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        EpgSettings playlist = new EpgSettings(0, "List", "http://127.0.0.1:8080/get.php", null, false, null, null, null, null, "user", "pw",
                null, null, kind, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, null, false, false, null, false, null, null, null, null, null);
        assertTrue(new PortalDao(db).insert(playlist));
        ConfigurationStateHolder settings = new ConfigurationStateHolder(db);
        settings.settings.portalId = playlist.id;
        return settings;
    }

    @Test
    public void withAnApiLoadedItSucceedsWithoutReadingAConnection() throws Exception {
        MovieRepository2 loaded = new MovieRepository2() {
            @Override public EpgSettings getSettings() { return null; }
            @Override public ComponentSettings getEpgSettings() { return null; }
            @Override public void onUriReceived(Uri uri, String encoding) { }
            @Override public boolean isLoggedIn() { return true; }
            @Override public unnamed.AsyncDataSource epgApi() { return null; }
            @Override public CategoryProvider getMovieCategories() { return null; }
            @Override public CategoryProvider getSeriesCategories() { return null; }
        };
        assertEquals(ListenableWorker.Result.success(), run(loaded, null));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void withNoApiItReadsTheCurrentConnectionAndLeavesAPlaylistWithoutAutoUpdate() throws Exception {
        assertEquals(ListenableWorker.Result.success(), run(null, settingsWith(ResourceKey.M3U8)));
        assertEquals(List.of("settings"), calls);

        ConfigurationStateHolder none = settingsWith(ResourceKey.M3U8);
        none.settings.portalId = 99;
        calls.clear();
        assertEquals(ListenableWorker.Result.success(), run(null, none));
        assertEquals(List.of("settings"), calls);
    }
}
