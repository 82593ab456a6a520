package com.quatetia.features.workers;

import androidx.work.Data;
import androidx.work.ForegroundUpdater;
import androidx.work.ProgressUpdater;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** WorkerParameters as WorkManager hands them to a worker it runs, for tests that run one worker. */
public final class WorkerParams {
    private WorkerParams() {
    }

    private static SettableFuture<Void> done() {
        SettableFuture<Void> f = SettableFuture.create();
        f.set(null);
        return f;
    }

    public static WorkerParameters of(Data input) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        ProgressUpdater progress = (context, id, data) -> done();
        ForegroundUpdater foreground = (context, id, info) -> done();
        return new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, new WorkManagerTaskExecutor(executor),
                WorkerFactory.getDefaultWorkerFactory(), progress, foreground);
    }
}
