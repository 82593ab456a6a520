package com.quatetia.features.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import com.quatetia.getbuzz.core.grpc.impl.IBuzzSessionManager;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ApiFailure;
import unnamed.ApiResult;
import unnamed.TokenSuccess;

@RunWith(RobolectricTestRunner.class)
public class BuzzSessionManagerWorkerTest {

    /** A session service that answers startSession() with a fixed result. */
    private static final class Service implements IBuzzSessionManager {
        private final ApiResult<?> answer;

        Service(ApiResult<?> answer) {
            this.answer = answer;
        }

        @Override
        public PublishSubject<?> getSessionEvents() {
            return PublishSubject.create();
        }

        @Override
        public Object startSession(Continuation<? super ApiResult<?>> continuation) {
            return answer;
        }
    }

    private static ListenableWorker.Result run(ApiResult<?> answer) throws Exception {
        Service service = new Service(answer);
        return new BuzzSessionManagerWorker(ApplicationProvider.getApplicationContext(), WorkerParams.of(Data.EMPTY),
                () -> service).startWork().get(10, TimeUnit.SECONDS);
    }

    @Test
    public void sessionGivesItsTokenToTheWorkOutput() throws Exception {
        ListenableWorker.Result result = run(new TokenSuccess("tok-1"));
        assertTrue(result instanceof ListenableWorker.Result.Success);
        assertTrue(result.getOutputData().getBoolean("success", false));
        assertEquals("tok-1", result.getOutputData().getString("token"));
    }

    @Test
    public void refusedSessionIsRetried() throws Exception {
        assertEquals(ListenableWorker.Result.retry(), run(new ApiFailure(new IOException("refused"))));
    }

    @Test
    public void unknownAnswerFailsForGood() throws Exception {
        ListenableWorker.Result result = run(ApiResult.Companion.success("?"));
        assertTrue(result instanceof ListenableWorker.Result.Failure);
        assertEquals("Unknown result", result.getOutputData().getString("error"));
    }
}
