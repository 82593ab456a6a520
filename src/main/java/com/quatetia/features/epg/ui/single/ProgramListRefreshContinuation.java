/*
 * Holds the ProgramListModern for a suspended call to the static loadChannelStartTimes; on resume
 * it records the result and calls that method again with the stored instance and itself.
 */
package com.quatetia.features.epg.ui.single;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


// Suspension state for ProgramListModern.loadChannelStartTimes.
public final class ProgramListRefreshContinuation extends ContinuationImpl {

    final ProgramListModern modern;

    public ProgramListRefreshContinuation(ProgramListModern modern, Continuation completion) {
        super(completion);
        this.modern = modern;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added: label 0 becomes 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return ProgramListModern.loadChannelStartTimes(modern, this);
    }

    int label;
    Object result;
}
