package com.quatetia.core.pvr.activities.schedule;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class RecordingLoadContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object ownerRef;
    final RecordingList recordingList;

    public RecordingLoadContinuation(RecordingList owner, Continuation completion) {
        super(completion);
        this.recordingList = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its lower bits, then re-enters loadRecordings with
        // this same object.
        this.label |= Integer.MIN_VALUE;
        int i = RecordingList.defaultFlag;
        return this.recordingList.loadRecordings(this);
    }
}
