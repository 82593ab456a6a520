/*
 * Keeps the EpgCleanupWorker whose doWork call suspended; each resume records the result and
 * re-enters doWork with this object, handing back its return value unchanged.
 */
package com.quatetia.features.epg.services;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


// Suspension state for EpgCleanupWorker.doWork.
public final class EpgCleanupWorkerContinuation extends ContinuationImpl {

    final EpgCleanupWorker worker;

    public EpgCleanupWorkerContinuation(EpgCleanupWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set; label 1 reads 0x80000001 afterwards.
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }

    int label;
    Object result;
    Object L$0;
}
