package com.quatetia.features.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import com.quatetia.getbuzz.core.grpc.impl.IAppService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppServiceWorkerTest {

    private static final class Service implements IAppService {
        int starts;

        @Override
        public void start() {
            starts++;
        }

        @Override
        public void sendCommandResponse(String commandId, String message, boolean success) {
        }

        @Override
        public boolean isRootAvailable() {
            return false;
        }

        @Override
        public void installWithPackageManager(Context context, String apkPath) {
        }
    }

    @Test
    public void startsTheAppService() throws Exception {
        Service service = new Service();
        ListenableWorker.Result result = new AppServiceWorker(ApplicationProvider.getApplicationContext(),
                WorkerParams.of(Data.EMPTY), () -> service).startWork().get(10, TimeUnit.SECONDS);
        assertEquals(ListenableWorker.Result.success(), result);
        assertEquals(1, service.starts);
        assertTrue(AppServiceWorker.Companion.getPingDone());
    }
}
