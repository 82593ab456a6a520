package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.quatetia.features.workers.AppServiceWorker;
import com.quatetia.features.workers.WorkerParams;
import com.quatetia.features.workers.cleanup.CacheCleanupWorker;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MappedWorkerFactoryTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final WorkerParameters params = WorkerParams.of(Data.EMPTY);

    private static MappedWorkerFactory factory(Map<Class<?>, Provider<? extends WorkerAssistedFactory<?>>> map) {
        return new MappedWorkerFactory(EstimateMap.fromMap(map));
    }

    @Test
    public void buildsMappedWorkersFromTheirFactoryAndOthersByTheirConstructor() {
        AppServiceWorker[] made = new AppServiceWorker[1];
        WorkerAssistedFactory<AppServiceWorker> appServiceFactory = (c, p) -> {
            made[0] = new AppServiceWorker(c, p, () -> null);
            return made[0];
        };
        MappedWorkerFactory factory = factory(Collections.singletonMap(AppServiceWorker.class, () -> appServiceFactory));
        ListenableWorker appService = factory.createWorker(context, AppServiceWorker.class.getName(), params);
        assertSame(made[0], appService);
        assertTrue(factory.createWorker(context, CacheCleanupWorker.class.getName(), params) instanceof CacheCleanupWorker);
    }

    @Test
    public void unknownOrUnbuildableWorkerGivesNull() {
        MappedWorkerFactory factory = factory(Collections.emptyMap());
        assertNull(factory.createWorker(context, "com.example.NoSuchWorker", params));
        // AppServiceWorker needs its service: without a factory entry it cannot be built.
        assertNull(factory.createWorker(context, AppServiceWorker.class.getName(), params));
    }
}
