package com.quatetia.core.pvr.activities.schedule;

import unnamed.ar1;
import unnamed.xq1;

public final class RecordingLoadContinuation extends ar1 {
    Object result;
    int label;
    Object ownerRef;
    final RecordingList recordingList;

    public RecordingLoadContinuation(RecordingList owner, xq1 completion) {
        super(completion);
        this.recordingList = owner;
    }

    @Override
    public final Object x(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its lower bits, then re-enters loadRecordings with
        // this same object.
        this.label |= Integer.MIN_VALUE;
        int i = RecordingList.defaultFlag;
        return this.recordingList.loadRecordings(this);
    }
}
