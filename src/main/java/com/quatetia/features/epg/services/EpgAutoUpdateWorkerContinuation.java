/*
 * Holds the worker whose doWork suspended; resuming stores the result, flags label and calls
 * worker.doWork again with this continuation, returning whatever that call returns.
 */
package com.quatetia.features.epg.services;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


// Suspension state for EpgAutoUpdateWorker.doWork.
public final class EpgAutoUpdateWorkerContinuation extends ContinuationImpl {

    final EpgAutoUpdateWorker worker;

    public EpgAutoUpdateWorkerContinuation(EpgAutoUpdateWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE turns label 0 into 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }

    int label;
    Object result;
}
