/*
 * Keeps the ProgramListModern instance and, when resumed, saves the result, marks label and
 * re-enters modern.loadProgramsFromQueue with itself, returning that method's value.
 */
package com.quatetia.features.epg.ui.single;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


// Suspension state for ProgramListModern.collectStartTimes.
public final class ProgramListLoadContinuation extends ContinuationImpl {

    final ProgramListModern modern;

    public ProgramListLoadContinuation(ProgramListModern modern, Continuation completion) {
        super(completion);
        this.modern = modern;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only bit 31, so label 1 turns into 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return modern.loadProgramsFromQueue(this);
    }

    int label;
    Object result;
    Object L$0;
    Object L$1;
    Object L$2;
}
