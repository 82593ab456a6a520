package com.softbox.iptv.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.connections.IptvStandIn;
import java.lang.reflect.Proxy;
import java.time.Duration;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ApiFactory;
import unnamed.ApiFactoryRegistry;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryRepository;
import unnamed.ChannelHistoryManager;
import unnamed.ChannelRepositoryImpl;
import unnamed.EpgAutoUpdateManagerImpl;
import unnamed.EpgSettings;
import unnamed.EpgSource;
import unnamed.MovieNameParserImpl;
import unnamed.PortalContentProvider;
import unnamed.PortalDao;
import unnamed.ProviderSettings;
import unnamed.ResourceKey;
import unnamed.StreamFormat;

/** An M3U playlist's guide update (as EpgAutoUpdateWorker asks it) loads the playlist's XMLTV address and schedules its server's next updates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EpgTestApp.class)
public class PlaylistGuideUpdateTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();

    @After
    public void close() {
        WorkManagerImpl.setDelegate(null);
        db.close();
    }

    @Test
    public void theUpdateLoadsThePlaylistsXmltvAndSchedulesItsServer() throws Exception {
        try (IptvStandIn server = new IptvStandIn()) {
            Configuration config = new Configuration.Builder().build();
            WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
            String account = "?username=demo&password=demo123";
            Uri playlist = Uri.parse(server.baseUrl + "/get.php" + account);
            PortalDao portals = new PortalDao(db);
            EpgSettings portal = new EpgSettings(4, "list", playlist.toString(), null, false, null, null, null, null, null, null, null,
                    null, ResourceKey.M3U8, null, false, server.baseUrl + "/xmltv.php" + account, Duration.ZERO, 3, 5, true, false, false,
                    false, true, false, true, false, StreamFormat.NONE, false, true, EpgSource.XML_EPG, false, null, null, null, null, null);
            ChannelRepositoryImpl channels = new ChannelRepositoryImpl(null, db, () -> portals);
            ProviderSettings reporter = (ProviderSettings) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{ProviderSettings.class}, (p, m, a) -> null);
            PortalContentProvider api = (PortalContentProvider) new ApiFactory(new ApiFactoryRegistry(), app, portal,
                    new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao()), portals, playlist, playlist, db, reporter, null,
                    ResourceKey.M3U8, channels, new ChannelHistoryManager(db), new EpgAutoUpdateManagerImpl(app),
                    new MovieNameParserImpl(), null, null, null).provider.get();
            api.onUriReceived(playlist, null);

            Object loaded = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.loadEpgWithFallback(c));

            assertEquals(true, loaded);
            assertTrue(api.getServerEpgProvider().isLoaded());
            assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("epg-update-periodic").get().size());
        }
    }
}
