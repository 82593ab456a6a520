package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.connections.IptvStandIn;
import java.util.List;
import java.util.concurrent.Executors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A connection's first VOD sync queues the periodic VOD refresh (VodUpdatePeriodicWorker) for that server and kind. */
@RunWith(RobolectricTestRunner.class)
public class VodUpdateQueueTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void theFirstSyncOfTheLinesMoviesQueuesTheirPeriodicRefresh() throws Exception {
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        try (IptvStandIn server = new IptvStandIn()) {
            ApiManager manager = StreamingLineProviderTest.signIn(db, server.baseUrl + "/", "demo", "demo123");
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.ensureApi(3, c));
            CategoryProvider movies = manager.getApiOrNull().getMovieCategories();
            assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> movies.doWork(c)));

            List<WorkInfo> queued = WorkManager.getInstance(context).getWorkInfosForUniqueWork("background-update-vod-2").get();
            assertEquals(1, queued.size());
            assertEquals(WorkInfo.State.ENQUEUED, queued.get(0).getState());
            String id = queued.get(0).getId().toString();
            WorkSpec spec = Executors.newSingleThreadExecutor().submit(
                    () -> WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao().getWorkSpec(id)).get();
            assertEquals(com.quatetia.features.workers.vod.VodUpdatePeriodicWorker.class.getName(), spec.workerClassName);
            assertEquals(3, spec.input.getLong("server_id", -1));
            assertEquals(2, spec.input.getInt("category_type", -1));
        } finally {
            db.close();
        }
    }
}
